/*
 * Applies each BattyBaseUI key press to BattyUI's static state and advances its timer, so the next
 * render shows the change. Each key shows or hides a display, moves it to the next corner, copies
 * the player's block position, or starts, stops or resets the timer.
 */
package zalvelio.coordinatesplusmod;

import zalvelio.coordinatesplusmod.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

//reacts to the mod's key bindings and counts the timer, once each client tick
public class BattyUIKeys {
    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire for both START and END phases; acting only at END counts each tick
        // once and handles each press once.
        if (event.phase != TickEvent.Phase.END) return;
        // The timer advances before the keys are read, so the tick of a start press is not counted
        // and the tick of a stop press is.
        if (BattyUI.timerRunning) BattyUI.timerTicks++;
        // isPressed uses up one press per call, so each binding is polled once per tick and
        // several queued presses take several ticks.
        if (BattyBaseUI.hideunhideCoordskey.isPressed()) BattyUI.shown[0] ^= true;
        // Modulo 4 walks the corners 0, 1, 2, 3 and back to 0.
        if (BattyBaseUI.moveCoordScreenPos.isPressed()) BattyUI.corner[0] = (BattyUI.corner[0] + 1) % 4;
        if (BattyBaseUI.copyCoordsClipboard.isPressed()) {
            Minecraft mc = Minecraft.func_71410_x();
            BlockPos pos = BattyUI.playerPos(mc);
            String xyz = pos.getX() + " " + pos.getY() + " " + pos.getZ();
            // With opt9tpformat the text is a command such as /tp 10 64 -21 for x 10.5, y 64, z
            // -20.3; without it, just the three numbers.
            mc.keyboardListener.setClipboardString(Config.opt9tpformat ? "/tp " + xyz : xyz);
        }
        if (BattyBaseUI.hideunhideTimerkey.isPressed()) BattyUI.shown[1] ^= true;
        if (BattyBaseUI.startstopTimerkey.isPressed()) BattyUI.timerRunning ^= true;
        if (BattyBaseUI.resetTimerkey.isPressed()) BattyUI.timerTicks = 0;
        if (BattyBaseUI.moveTimerScreenPos.isPressed()) BattyUI.corner[1] = (BattyUI.corner[1] + 1) % 4;
        if (BattyBaseUI.hideunhideInfokey.isPressed()) BattyUI.shown[2] ^= true;
        if (BattyBaseUI.moveInfoScreenPos.isPressed()) BattyUI.corner[2] = (BattyUI.corner[2] + 1) % 4;
    }
}
