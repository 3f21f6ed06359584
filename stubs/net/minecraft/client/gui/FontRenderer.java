// Stand-in for Minecraft's font renderer, printing each text, 6 pixels a character.
package net.minecraft.client.gui;

public class FontRenderer {
    public final int FONT_HEIGHT = 9;

    public int drawStringWithShadow(String text, float x, float y, int color) {
        System.out.printf("text %d,%d #%06X %s%n", (int) x, (int) y, color & 0xFFFFFF, text);
        return (int) x + getStringWidth(text);
    }

    public int getStringWidth(String text) {
        // Real widths vary per glyph and skip formatting codes.
        return text.length() * 6;
    }
}
