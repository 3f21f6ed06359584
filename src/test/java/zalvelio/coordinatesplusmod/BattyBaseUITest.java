/*
 * Runs the game with this mod through Game, one child process per run, and checks its printed
 * output and its config file. The tests cover the key bindings and their names, how the config
 * file is written and corrected, the contents, hiding and corner placement of each display, the
 * copied coordinates, the timer, the info clock and the config screen. Each test starts in an
 * empty folder, so every first run writes the default config.
 */
package zalvelio.coordinatesplusmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BattyBaseUITest {
    /**
     * JUnit gives each test a new empty folder, which is the game's working directory and holds
     * the run/config file.
     */
    @TempDir
    Path dir;

    @Test
    void controlsListTheNineKeysInTheirCategories() throws Exception {
        // Each line is category: description = key code as printed by the controls command, in
        // registration order.
        assertTrue(Game.run(dir, "controls").contains("Coordinates: Show/hide coordinates = 324\n"
                + "Coordinates: Move coordinates = 321\nCoordinates: Copy coordinates = 327\n"
                + "Timer: Show/hide timer = 325\nTimer: Start/stop timer = 330\nTimer: Reset timer = 320\nTimer: Move timer = 322\n"
                + "Game info: Show/hide game info = 326\nGame info: Move game info = 323\n"));
    }

    @Test
    void firstStartWritesTheDefaultsAndLaterStartsBakeAndCorrectTheFile() throws Exception {
        // The first start only writes the defaults; the unknown command shows that unrecognised
        // input is reported and not fatal.
        assertEquals("Unknown command: nonsense\n", Game.run(dir, "nonsense"));
        // Returns the file as first written, then swaps the positive coordinate colour from aqua
        // to red.
        String written = Game.editConfig(dir, "opt41poscoordtext = \"aqua\"", "opt41poscoordtext = \"red\"");
        assertTrue(written.startsWith("#Coords configuration settings\n[batty]\n\t#Enter true or false\n\topt1coordshade = true\n"));
        // Eighteen options give eighteen " = " separators.
        assertEquals(18, written.split(" = ").length - 1);
        // Every oldgold value becomes mauve and opt9tpformat becomes a string; the next start must
        // correct both back to their defaults while keeping red.
        String red = Game.editConfig(dir, "\"oldgold\"", "\"mauve\"");
        Game.editConfig(dir, "opt9tpformat = true", "opt9tpformat = \"yes\"");
        // The title is back in the default colour and the positive coordinate is red, so the
        // corrected values are what got baked.
        assertTrue(Game.drawn(Game.run(dir, "render")).contains("#CFB53B X: \n#FF5555 0\n"));
        // Reading with empty from and to leaves the file as is, and it must now match the red-only
        // version.
        assertEquals(red, Game.editConfig(dir, "", ""));
    }

    @Test
    void aChangeOnDiskIsLoggedAndReadButNotBaked() throws Exception {
        // Waiting for the last key name shows the game has started before the file changes.
        Game game = new Game(dir).type("controls");
        game.await("Move game info");
        Game.editConfig(dir, "opt3titletext = \"oldgold\"", "opt3titletext = \"red\"");
        game.await("Batty config just got changed on the file system!");
        // The first render still shows the old title colour; the config screen reads red from the
        // data, and after click 0 bakes the config, the last render draws the title in red.
        String out = Game.drawn(game.type("render", "config", "click 0", "render").end());
        assertTrue(out.contains("file system!\n#CFB53B X: "));
        assertTrue(out.contains("1: opt3titletext: red\n"));
        assertTrue(out.contains("#FF5555 X: "));
    }

    @Test
    void coordinatesShowBlockSignChevronHeadingBiomeAndChunkAndHide() throws Exception {
        // The first position faces SE in a desert at x 10.5 and z -20.3, the second faces N at x
        // -0.5 and z 5; the key then hides and shows the coordinates.
        String out = Game.drawn(Game.run(dir, "player 10.5 64 -20.3 -45", "world Desert 0 60", "render",
                "player -0.5 70 5 180", "render", "key 324", "render", "key 324", "render"));
        for (String part : new String[]{"#55FFFF 10\n#55FFFF  >\n", "#3B9BFF -21\n#55FFFF  >\n#CFB53B SE\n#AAAAAA Desert\n",
                "#FFFFFF 0\n#AAAAAA  -2\n", "#3B9BFF -1\n#55FFFF \n", "#55FFFF 5\n#55FFFF  <\n#CFB53B N\n", "#AAAAAA -1\n#FFFFFF  0\n"}) {
            assertTrue(out.contains(part), part);
        }
        // Splitting on the title gives the text before the first frame plus one part per drawn
        // frame, so four parts mean nothing was drawn while hidden, and the last two frames match
        // because the player did not move.
        String[] frames = out.split("#CFB53B X: ");
        assertEquals(frames[2], frames[3]);
        assertEquals(4, frames.length);
    }

    @Test
    void eachMoveKeyTakesItsDisplayRoundTheCorners() throws Exception {
        StringBuilder commands = new StringBuilder();
        // Each row holds the keys that leave only that display visible, then its move key; one
        // render plus four moves take it round to where it started.
        for (String[] display : new String[][]{{"", "321"}, {"key 324\nkey 325", "322"}, {"key 325\nkey 326", "323"}}) {
            commands.append(display[0]).append("\nrender\n");
            for (int i = 0; i < 4; i++) commands.append("key ").append(display[1]).append("\nrender\n");
        }
        // Only one display is visible at a time, so each box line is one placement; left 0 means
        // the left side and top 0 means the top.
        Matcher box = Pattern.compile("box (\\d+),(\\d+),").matcher(Game.run(dir, commands.toString()));
        StringBuilder corners = new StringBuilder();
        while (box.find()) corners.append(box.group(2).equals("0") ? "T" : "B").append(box.group(1).equals("0") ? "L " : "R ");
        assertEquals("TL TR BR BL TL TR BR BL TL TR BL TL TR BR BL ", corners.toString());
    }

    @Test
    void copyKeyPutsTheBlockCoordinatesInTheChosenFormat() throws Exception {
        // Block coordinates round down, so -20.3 gives -21; the /tp prefix is the default until
        // the file sets opt9tpformat false.
        assertEquals("/tp 10 64 -21\n", Game.run(dir, "player 10.5 64 -20.3 0", "key 327", "clipboard"));
        Game.editConfig(dir, "opt9tpformat = true", "opt9tpformat = false");
        assertEquals("10 64 -21\n", Game.run(dir, "player 10.5 64 -20.3 0", "key 327", "clipboard"));
    }

    @Test
    void timerCountsEndTicksOnlyWhileRunningAndResets() throws Exception {
        // 100 ticks after the start plus the stop press's own tick make 101, still 5 seconds,
        // first in the running colour and then in the stopped one. In the last pair the reset's
        // tick counts one before clearing, so zero shows in the running colour.
        assertEquals("#3B9BFF 00:00:05\n#CFB53B 00:00:05\n#CFB53B 00:00:00\n#3B9BFF 00:00:00\n", Game.drawn(Game.run(dir, "key 324",
                "key 325", "key 330", "tick 100", "render", "key 330", "tick 100", "render", "key 320", "render", "key 330", "key 320", "render")));
    }

    @Test
    void infoShowsFpsClockInDayOrNightColourAndMoonPhase() throws Exception {
        // The world command sets day time and FPS: 11999 is 17:59 in the day colour at moon phase
        // 0, and 36000 is 18:00 in the night colour at phase 1.
        assertEquals("#55FFFF FPS: 45\n#3B9BFF 17:59\n#AAAAAA Full Moon\n#55FFFF FPS: 45\n#00AAAA 18:00\n#AAAAAA Waning Gibbous\n",
                Game.drawn(Game.run(dir, "key 324", "key 326", "world Plains 11999 45", "render", "world Plains 36000 45", "render")));
    }

    @Test
    void configScreenShowsEachOptionWithItsValueInTheFile() throws Exception {
        // The first run writes the file so the edit has something to change.
        Game.run(dir);
        Game.editConfig(dir, "opt9tpformat = true", "opt9tpformat = false");
        String out = Game.run(dir, "config");
        assertTrue(out.startsWith("0: opt1coordshade: true\n1: opt3titletext: oldgold\n"));
        // The screen shows values as stored, so the edit reads false; buttons 0 to 17 are the
        // options and 18 is Done.
        assertTrue(out.contains("\n9: opt9tpformat: false\n") && out.endsWith("\n17: opt4mooncolour: grey\n18: Done\n"));
    }

    @Test
    void clicksFlipOrStepAnOptionAndChangeLabelFileAndNextRender() throws Exception {
        // Click 0 turns off the coordinate shade, two clicks on 1 step the title colour twice, and
        // click 7 wraps the positive chunk colour from the last constant to the first.
        String out = Game.run(dir, "config", "click 0", "click 1", "click 1", "click 7", "render");
        assertTrue(out.contains("0: opt1coordshade: false\n1: opt3titletext: lightpurple\n"));
        assertTrue(out.contains("1: opt3titletext: pink\n") && out.contains("7: opt81poschunktext: black\n"));
        // The next render uses the new colours at once and draws no shade box.
        assertTrue(out.contains("text 2,2 #FFB6C1 X: \n") && out.contains("#000000 0\n") && !out.contains("box"));
        String file = Game.editConfig(dir, "", "");
        // The clicks were also saved to the file.
        assertTrue(file.contains("opt1coordshade = false") && file.contains("\"pink\"") && file.contains("\"black\""));
    }

    @Test
    void doneReturnsToNoScreenAndTheOverlaysStillDraw() throws Exception {
        String out = Game.run(dir, "config", "click 19", "click 18", "render");
        // Only buttons 0 to 18 exist, so click 19 fails inside the command loop and is reported
        // without stopping the game.
        assertTrue(out.contains("Bad command: click 19"));
        // Done goes back to the screen open before, which was none, and the coordinates still draw
        // with their default shade.
        assertTrue(out.contains("No screen is open\nbox 0,0,64,58"));
    }
}
