// Stand-in for Minecraft's key binding, counting its presses.
package net.minecraft.client.settings;

public class KeyBinding {
    public final String keyDescription;
    public final String keyCategory;
    public final int keyCode;
    public int pressTime;

    /**
     * Unlike Minecraft's constructor, this one registers the binding in no global list.
     */
    public KeyBinding(String description, int keyCode, String category) {
        keyDescription = description;
        this.keyCode = keyCode;
        keyCategory = category;
    }

    public boolean isPressed() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
