// Stand-in for Minecraft's Component: a translatable text, shown by its key and colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    String getKey();

    ChatFormatting getColor();
}
