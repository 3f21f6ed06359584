// Stand-in for the Minecraft client: the one game instance.
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }
}
