// Stand-in for Minecraft's screen, printing its buttons by number.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft mc;
    public int width;
    public int height;
    public final List<GuiButton> buttons = new ArrayList<>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        buttons.clear();
        initGui();
    }

    protected void initGui() {
    }

    protected <T extends GuiButton> T addButton(T button) {
        buttons.add(button);
        return button;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        // Prints each label with its index, where the real screen draws its buttons.
        for (int i = 0; i < buttons.size(); i++) System.out.println(i + ": " + buttons.get(i).displayString);
    }
}
