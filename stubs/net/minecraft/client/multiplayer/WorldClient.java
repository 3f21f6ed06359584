// Stand-in for Minecraft's world: one biome and the time of day.
package net.minecraft.client.multiplayer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class WorldClient {
    private final Biome biome;
    private final long dayTime;

    public WorldClient(String biomeName, long dayTime) {
        biome = new Biome(biomeName);
        this.dayTime = dayTime;
    }

    public Biome getBiome(BlockPos pos) {
        // Ignores the position: one biome everywhere, unlike the real per-position lookup.
        return biome;
    }

    public long getDayTime() {
        return dayTime;
    }

    public int getMoonPhase() {
        return (int) (dayTime / 24000 % 8);
    }
}
