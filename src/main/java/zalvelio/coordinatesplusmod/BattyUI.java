/*
 * Draws up to three boxes of coloured text over the game: block coordinates with heading chevrons,
 * compass point, biome and chunk; a running or stopped timer; and FPS, a 24-hour clock and the
 * moon phase. onRender builds each visible display as lines of alternating text and
 * BattyColourSelection entries, and draw measures them, places the block in its corner and prints
 * each piece. The static shown, corner, timerTicks and timerRunning fields are shared with
 * BattyUIKeys, which changes them on key presses and ticks. Colours come from the Config fields,
 * read again at every render.
 */
package zalvelio.coordinatesplusmod;

import zalvelio.coordinatesplusmod.config.BattyColourSelection;
import zalvelio.coordinatesplusmod.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

//draws the coordinates, timer and info displays over the game
public class BattyUI {
    //in the order of BattyColourSelection
    private static final int[] RGB = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0x8B4513, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0x9CAF88, 0x8F00FF, 0xFF8000, 0xBFFF00, 0xC0C0C0, 0x3B9BFF,
            0xFF5555, 0xFFAA00, 0xCFB53B, 0xFF55FF, 0xFFB6C1, 0xFFFF55, 0xFFFFFF};
    //yaw 0 faces south, 90 west
    private static final String[] COMPASS = {"S", "SW", "W", "NW", "N", "NE", "E", "SE"};
    /**
     * Indexed directly by the world's moon phase, so phase 0 shows Full Moon and phase 1 Waning
     * Gibbous.
     */
    private static final String[] MOON = {"Full Moon", "Waning Gibbous", "Last Quarter", "Waning Crescent",
            "New Moon", "Waxing Crescent", "First Quarter", "Waxing Gibbous"};

    //coordinates, timer and info; corner 0 is top-left, then clockwise
    static final boolean[] shown = {true, false, false};
    /**
     * The coordinates start top-left, the timer top-right and the info bottom-left; BattyUIKeys
     * steps each value modulo 4, so it stays within 0 to 3.
     */
    static final int[] corner = {0, 1, 3};
    /**
     * Counted once per end-of-tick while timerRunning is set; at 20 ticks a second, 100 ticks show
     * as 00:00:05.
     */
    static long timerTicks;
    static boolean timerRunning;
    private final Minecraft mc;

    public BattyUI(Minecraft mc) {
        this.mc = mc;
    }

    /**
     * Rounds each axis down to the block holding the player, so x 10.5 gives 10 and z -20.3 gives
     * -21; the copy key uses the same method, so the clipboard matches the display.
     */
    static BlockPos playerPos(Minecraft mc) {
        return new BlockPos(mc.player.posX, mc.player.posY, mc.player.posZ);
    }

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Post event) {
        // Drawing only on the ALL element keeps each display to one draw per overlay pass.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        if (shown[0]) {
            BlockPos pos = playerPos(mc);
            // Yaw is cut into 45-degree steps and wrapped into 0..7 with floorMod, so negative yaw
            // works: -45 gives -1, then 7 (SE), and 180 gives 4 (N).
            int heading = Math.floorMod(Math.round(mc.player.rotationYaw / 45), 8);
            // The X and Z chevrons show whether moving forward raises (>) or lowers (<) that
            // coordinate: at heading 7 both -sin and cos are about 0.707, so both show >, while
            // heading 4 gives Z < and no X chevron. Chunk numbers are the block coordinates
            // shifted right by 4, which floors, so -21 is chunk -2 and -1 is chunk -1.
            draw(0, Config.opt1coordshade,
                    coord("X: ", pos.getX(), chevron(-Math.sin(heading * Math.PI / 4))),
                    coord("Y: ", pos.getY(), ""),
                    coord("Z: ", pos.getZ(), chevron(Math.cos(heading * Math.PI / 4))),
                    new Object[]{COMPASS[heading], Config.opt5compasstext},
                    new Object[]{mc.world.getBiome(pos).getDisplayName().getString(), Config.opt7biometext},
                    new Object[]{"Chunk: ", Config.opt3titletext, String.valueOf(pos.getX() >> 4), sign(pos.getX() >> 4, Config.opt81poschunktext, Config.opt82negchunktext),
                            " " + (pos.getZ() >> 4), sign(pos.getZ() >> 4, Config.opt81poschunktext, Config.opt82negchunktext)});
        }
        if (shown[1]) {
            // Whole seconds only; hours are not wrapped, so past 99 hours the field just grows
            // wider.
            long seconds = timerTicks / 20;
            draw(1, Config.opt1timershade, new Object[]{String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
                    timerRunning ? Config.opt22runningtimer : Config.opt21stoppedtimer});
        }
        if (shown[2]) {
            //day time 0 is 06:00 and an hour is 1000 ticks
            long time = (mc.world.getDayTime() + 6000) % 24000;
            // The clock uses the bright colour from 06:00 up to 17:59 and the dim one otherwise:
            // day time 11999 becomes 17999 and shows 17:59 bright, while 36000 becomes 18000 and
            // shows 18:00 dim, on moon phase 1.
            draw(2, Config.opt1infoshade, new Object[]{"FPS: " + Minecraft.getDebugFPS(), Config.opt2fpscolour},
                    new Object[]{String.format("%02d:%02d", time / 1000, time % 1000 * 60 / 1000),
                            time >= 6000 && time < 18000 ? Config.opt31brightcolour : Config.opt32dimcolour},
                    new Object[]{MOON[mc.world.getMoonPhase()], Config.opt4mooncolour});
        }
    }

    /**
     * Takes how much one step forward changes a coordinate; only a change above 0.5 either way
     * earns a chevron, so facing sideways to an axis (about 0) gives none.
     */
    private static String chevron(double forward) {
        return forward > 0.5 ? " >" : forward < -0.5 ? " <" : "";
    }

    /**
     * Builds a three-piece line: the label in the title colour, the value in the positive or
     * negative colour, then the chevron.
     */
    private static Object[] coord(String label, int value, String chevron) {
        return new Object[]{label, Config.opt3titletext, String.valueOf(value), sign(value, Config.opt41poscoordtext, Config.opt42negcoordtext),
                chevron, Config.opt6chevrontext};
    }

    /**
     * Zero counts as positive.
     */
    private static BattyColourSelection sign(int value, BattyColourSelection positive, BattyColourSelection negative) {
        return value >= 0 ? positive : negative;
    }

    //each line holds pairs of text and colour
    private void draw(int display, boolean shade, Object[]... lines) {
        // The block is as wide as its widest line, each line summing the widths of its texts;
        // colour entries at odd indexes are skipped.
        int width = 0;
        for (Object[] line : lines) {
            int lineWidth = 0;
            for (int i = 0; i < line.length; i += 2) lineWidth += mc.fontRenderer.getStringWidth((String) line[i]);
            width = Math.max(width, lineWidth);
        }
        int height = lines.length * mc.fontRenderer.FONT_HEIGHT;
        // Corners 0 and 3 sit on the left and 1 and 2 on the right, 2 pixels in; in a 427-wide
        // window a 60-wide block on the right starts at x 365.
        int x = corner[display] == 0 || corner[display] == 3 ? 2 : mc.mainWindow.getScaledWidth() - width - 2;
        // Corners 0 and 1 are at the top; 2 and 3 sit 2 pixels above the bottom edge.
        int y = corner[display] < 2 ? 2 : mc.mainWindow.getScaledHeight() - height - 2;
        // The shade reaches 2 pixels past the text on every side and is black at alpha 0x80, so
        // about half transparent; six lines of width 60 at corner 0 give a box from 0,0 to 64,58.
        if (shade) Gui.drawRect(x - 2, y - 2, x + width + 2, y + height + 2, 0x80000000);
        for (Object[] line : lines) {
            int left = x;
            for (int i = 0; i < line.length; i += 2) {
                // A colour is found by its constant's ordinal, so each constant needs an entry in
                // RGB at the same position.
                mc.fontRenderer.drawStringWithShadow((String) line[i], left, y, RGB[((BattyColourSelection) line[i + 1]).ordinal()]);
                left += mc.fontRenderer.getStringWidth((String) line[i]);
            }
            // Each line goes one font height lower, starting again at the block's left edge.
            y += mc.fontRenderer.FONT_HEIGHT;
        }
    }
}
