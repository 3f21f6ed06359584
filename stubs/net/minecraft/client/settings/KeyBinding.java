// Stand-in for Minecraft's key binding: a key code that counts its presses.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final String category;
    public final int keyCode;
    public int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public String getKeyDescription() {
        return description;
    }

    public String getKeyCategory() {
        return category;
    }

    public boolean isPressed() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
