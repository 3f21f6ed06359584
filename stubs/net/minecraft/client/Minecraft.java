// Stand-in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
    private static Minecraft instance;
    public static int debugFPS = 60;
    /**
     * The player and world exist from the start here; in the real client both are null until a
     * world is loaded.
     */
    public EntityPlayerSP player = new EntityPlayerSP();
    public WorldClient world = new WorldClient("Plains", 0);
    public final FontRenderer fontRenderer = new FontRenderer();
    public final MainWindow mainWindow = new MainWindow();
    public final KeyboardListener keyboardListener = new KeyboardListener();
    public GuiScreen currentScreen;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public static int getDebugFPS() {
        return debugFPS;
    }

    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, mainWindow.getScaledWidth(), mainWindow.getScaledHeight());
    }
}
