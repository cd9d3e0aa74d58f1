// Stand-in for Minecraft's ChatFormatting: the text colours that the mod's tooltips use.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA, DARK_RED, GOLD, GRAY, DARK_GRAY, BLUE, AQUA, YELLOW
}
