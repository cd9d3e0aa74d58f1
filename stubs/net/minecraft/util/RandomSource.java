// Stand-in for Minecraft's RandomSource: random numbers drawn from one nextFloat().
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return new Random()::nextFloat;
    }

    float m_188501_();

    default int m_216339_(int min, int max) {
        return min + Math.min(max - min, (int) (m_188501_() * (max - min + 1)));
    }
}
