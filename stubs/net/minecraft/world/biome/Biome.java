// Stand-in for Minecraft's biome: its display name.
package net.minecraft.world.biome;

import net.minecraft.util.text.ITextComponent;

public class Biome {
    private final String name;

    public Biome(String name) {
        this.name = name;
    }

    public ITextComponent getDisplayName() {
        return () -> name;
    }
}
