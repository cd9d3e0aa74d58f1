// Stand-in for Minecraft's MutableComponent: a translation key with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Translation key plus one colour; m_130940_ overwrites the colour.
 */
public class MutableComponent implements Component {
    private final String key;
    private ChatFormatting color;

    MutableComponent(String key) {
        this.key = key;
    }

    public MutableComponent m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public ChatFormatting getColor() {
        return color;
    }
}
