/*
 * Starts net.minecraft.client.main.Main in a separate JVM on the test classpath, with the given
 * folder as working directory and all output, errors included, written to out.txt there. Commands
 * go to its standard input, and end closes that input, waits for the process to exit and returns
 * everything it printed. editConfig changes the config file between or during runs, and await
 * polls the output while the game is still running.
 */
package zalvelio.coordinatesplusmod;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

//runs the stand-in game with this mod in a folder and types commands into it
class Game {
    private final Path out;
    private final Process process;
    private final PrintStream in;

    Game(Path dir) throws Exception {
        out = dir.resolve("out.txt");
        // A new JVM for each game keeps static state such as BattyUI's flags and timer from
        // carrying over between runs.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(out.toFile()).start();
        in = new PrintStream(process.getOutputStream(), true);
    }

    static String run(Path dir, String... commands) throws Exception {
        return new Game(dir).type(commands).end();
    }

    //the output with each drawn text as its colour and text, and no boxes
    static String drawn(String output) {
        // (?m) makes ^ match at every line start: text lines lose their "text x,y " prefix and
        // keep colour and text, and box lines are removed whole with their newline.
        return output.replaceAll("(?m)^(text \\d+,\\d+ |box .*\n)", "");
    }

    static String editConfig(Path dir, String from, String to) throws Exception {
        // The path is relative to the game's working directory, where the game writes the file
        // under run/config.
        Path file = dir.resolve("run/config/coordinatesplusmod-client.toml");
        String text = Files.readString(file);
        Files.writeString(file, text.replace(from, to));
        // Returns the text from before the replacement; with empty from and to the file is
        // unchanged, so this just reads it.
        return text;
    }

    Game type(String... commands) {
        // All commands go in one println on an auto-flushing stream, so the game can read them at
        // once.
        in.println(String.join("\n", commands));
        return this;
    }

    String end() throws Exception {
        // Closing the input ends the game's read loop, so the process exits and its output is
        // complete.
        in.close();
        process.waitFor();
        return Files.readString(out);
    }

    void await(String text) throws Exception {
        // Polls every 100 ms for at most 100 tries, about ten seconds, and returns either way; a
        // timeout only shows in the caller's later assertions.
        for (int i = 0; i < 100 && !Files.readString(out).contains(text); i++) Thread.sleep(100);
    }
}
