package zalvelio.coordinatesplusmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
    @TempDir
    Path dir;

    @Test
    void controlsListTheNineKeysInTheirCategories() throws Exception {
        assertTrue(Game.run(dir, "controls").contains("Coordinates: Show/hide coordinates = 324\n"
                + "Coordinates: Move coordinates = 321\nCoordinates: Copy coordinates = 327\n"
                + "Timer: Show/hide timer = 325\nTimer: Start/stop timer = 330\nTimer: Reset timer = 320\nTimer: Move timer = 322\n"
                + "Game info: Show/hide game info = 326\nGame info: Move game info = 323\n"));
    }

    @Test
    void firstStartWritesTheDefaultsAndLaterStartsCorrectTheFile() throws Exception {
        assertTrue(Game.run(dir, "tick 1", "nonsense").contains("Unknown command: nonsense"));
        String written = Files.readString(Game.configFile(dir));
        assertTrue(written.startsWith("#Coords configuration settings\n[batty]\n\t#Enter true or false\n\topt1coordshade = true\n"));
        assertEquals(18, written.split(" = ").length - 1);
        Files.writeString(Game.configFile(dir), written.replace("\"oldgold\"", "\"mauve\"").replace("opt9tpformat = true", "opt9tpformat = \"yes\""));
        Game.run(dir);
        assertEquals(written, Files.readString(Game.configFile(dir)));
    }

    @Test
    void changingTheFileWhileRunningIsLogged() throws Exception {
        try (Game game = new Game(dir)) {
            game.in.println("controls");
            game.await("Move game info");
            Files.writeString(Game.configFile(dir), Files.readString(Game.configFile(dir)).replace("opt3titletext = \"oldgold\"", "opt3titletext = \"red\""));
            assertTrue(game.await("Batty config just got changed on the file system!").contains("Batty config just got changed on the file system!"));
        }
    }
}
