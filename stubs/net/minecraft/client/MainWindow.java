// Stand-in for Minecraft's window: 854 by 480 at a GUI scale of 2.
package net.minecraft.client;

public class MainWindow {
    /**
     * Fixed here; the real window's scaled size follows the framebuffer size and GUI scale.
     */
    public int getScaledWidth() {
        return 427;
    }

    public int getScaledHeight() {
        return 240;
    }
}
