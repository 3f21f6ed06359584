// Stand-in for Forge's extension points of a mod.
package net.minecraftforge.fml;

import java.util.function.BiFunction;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class ExtensionPoint<T> {
    public static final ExtensionPoint<BiFunction<Minecraft, GuiScreen, GuiScreen>> CONFIGGUIFACTORY = new ExtensionPoint<>();
}
