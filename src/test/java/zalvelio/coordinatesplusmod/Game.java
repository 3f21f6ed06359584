package zalvelio.coordinatesplusmod;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

//runs the stand-in game with this mod in a folder and types commands into it
class Game implements AutoCloseable {
    private final Path out;
    private final Process process;
    final PrintStream in;

    Game(Path dir) throws IOException {
        out = dir.resolve("out.txt");
        process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(out.toFile()).start();
        in = new PrintStream(process.getOutputStream(), true);
    }

    static String run(Path dir, String... commands) throws Exception {
        try (Game game = new Game(dir)) {
            game.in.println(String.join("\n", commands));
            game.in.close();
            game.process.waitFor();
            return game.await("");
        }
    }

    static Path configFile(Path dir) {
        return dir.resolve("run/config/coordinatesplusmod-client.toml");
    }

    String await(String text) throws Exception {
        for (int i = 0; i < 100 && !Files.readString(out).contains(text); i++) Thread.sleep(100);
        return Files.readString(out);
    }

    @Override
    public void close() {
        process.destroy();
    }
}
