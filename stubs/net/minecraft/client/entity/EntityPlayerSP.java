// Stand-in for Minecraft's player.
package net.minecraft.client.entity;

public class EntityPlayerSP {
    /**
     * Fixed start point; in the game these fields follow the player's movement.
     */
    public double posX = 0.5;
    public double posY = 64;
    public double posZ = 0.5;
    public float rotationYaw;
}
