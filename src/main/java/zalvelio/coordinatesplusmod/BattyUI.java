package zalvelio.coordinatesplusmod;

import net.minecraft.client.Minecraft;

//draws the coordinates, timer and info displays over the game
public class BattyUI {
    private final Minecraft mc;

    public BattyUI(Minecraft mc) {
        this.mc = mc;
    }
}
