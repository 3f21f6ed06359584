// Stand-in for Minecraft's button.
package net.minecraft.client.gui;

public class GuiButton {
    public String displayString;

    /**
     * The id and position are dropped; the real button keeps them.
     */
    public GuiButton(int buttonId, int x, int y, String buttonText) {
        displayString = buttonText;
    }

    public void onClick(double mouseX, double mouseY) {
    }
}
