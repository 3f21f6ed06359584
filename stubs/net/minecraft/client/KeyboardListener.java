// Stand-in for Minecraft's keyboard listener: the clipboard.
package net.minecraft.client;

public class KeyboardListener {
    private String clipboard = "";

    public String getClipboardString() {
        return clipboard;
    }

    /**
     * Kept only in this field; the real listener uses the system clipboard.
     */
    public void setClipboardString(String text) {
        clipboard = text;
    }
}
