// Stand-in for Minecraft's drawing helpers: prints each box it draws.
package net.minecraft.client.gui;

public class Gui {
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        System.out.printf("box %d,%d,%d,%d #%08X%n", left, top, right, bottom, color);
    }
}
