/*
 * Shows one button for every key in the batty table of the client config, labelled with its
 * current value and placed two to a row, plus a Done button that returns to the screen it was
 * opened from. A click flips a boolean or steps a colour to the next BattyColourSelection
 * constant, saves the file through ConfigHelper and bakes it again, so the overlay uses the new
 * value at its next render.
 */
package zalvelio.coordinatesplusmod.config.Gui;

import zalvelio.coordinatesplusmod.config.BattyColourSelection;
import zalvelio.coordinatesplusmod.config.ConfigHelper;

import com.electronwill.nightconfig.core.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

//the config screen opened from the mods list: one button for each option, and Done
public class BattyConfigGui extends GuiScreen {
    private final GuiScreen parent;

    public BattyConfigGui(Minecraft mc, GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    protected void initGui() {
        // The counter is both the button id and its layout slot, so buttons are numbered in the
        // table's key order.
        int i = 0;
        for (String name : ConfigHelper.clientConfig.getConfigData().<Config>get("batty").valueMap().keySet()) {
            // Even slots sit at the centre minus 205 and odd ones at the centre plus 5, 22 pixels
            // per row: slot 3 is at the centre plus 5, y 42.
            addButton(new GuiButton(i, width / 2 - 205 + i % 2 * 210, 20 + i / 2 * 22, label(name)) {
                @Override
                public void onClick(double mouseX, double mouseY) {
                    // The value is read again on every click, so repeated clicks keep stepping
                    // from the saved value.
                    Object value = ConfigHelper.clientConfig.getConfigData().get("batty." + name);
                    BattyColourSelection[] colours = BattyColourSelection.values();
                    // Any value that is not a Boolean is read as a colour name; stepping wraps
                    // from the last constant to the first.
                    ConfigHelper.setValueAndSave(ConfigHelper.clientConfig, "batty." + name, value instanceof Boolean ? !(Boolean) value
                            : colours[(BattyColourSelection.valueOf(value.toString()).ordinal() + 1) % colours.length]);
                    // Saving only changes the stored data; baking is what makes later renders use
                    // the new value.
                    ConfigHelper.bakeClient(ConfigHelper.clientConfig);
                    displayString = label(name);
                }
            });
            i++;
        }
        // Its id follows the option buttons, so with 18 options Done is button 18.
        addButton(new GuiButton(i, width / 2 - 100, height - 24, "Done") {
            @Override
            public void onClick(double mouseX, double mouseY) {
                mc.displayGuiScreen(parent);
            }
        });
    }

    /**
     * Shows the key with its stored value as text, such as opt3titletext: oldgold.
     */
    private static String label(String name) {
        return name + ": " + ConfigHelper.clientConfig.getConfigData().get("batty." + name);
    }
}
