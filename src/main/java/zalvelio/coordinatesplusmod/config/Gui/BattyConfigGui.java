package zalvelio.coordinatesplusmod.config.Gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

//the config screen opened from the mods list
public class BattyConfigGui extends GuiScreen {
    private final GuiScreen parent;

    public BattyConfigGui(Minecraft mc, GuiScreen parent) {
        this.parent = parent;
    }
}
