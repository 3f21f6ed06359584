// Stand-in for the Minecraft client's start: loads this one mod as Forge would, then plays the commands typed on standard input.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
    public static void main(String[] args) throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        List<Config> mods = new TomlParser().parse(loader.getResource("META-INF/mods.toml")).get("mods");
        String modId = mods.get(0).get("modId");
        Path root = Paths.get(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        Class<?> modClass = null;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class")) continue;
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace(file.getFileSystem().getSeparator(), "."), false, loader);
                if (c.isAnnotationPresent(Mod.class)) modClass = c;
            }
        }
        if (modClass == null || !modClass.getAnnotation(Mod.class).value().equals(modId)) {
            throw new IllegalStateException("No @Mod class for the modId " + modId + " of mods.toml");
        }
        ModLoadingContext.get().modId = modId;
        new Minecraft();
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(modClass);
        for (ModConfig config : ModLoadingContext.get().configs) config.load(Paths.get("run", "config"), modBus);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());

        Map<String, String> lang = new HashMap<>();
        String json = new Scanner(loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"), "UTF-8").useDelimiter("\\A").next();
        Matcher entry = Pattern.compile("\"([^\"]*)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        while (entry.find()) lang.put(entry.group(1), entry.group(2));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "controls":
                        for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
                            System.out.println(lang.get(key.getKeyCategory()) + ": " + lang.get(key.getKeyDescription()) + " = " + key.keyCode);
                        }
                        break;
                    case "tick":
                        for (int i = Integer.parseInt(word[1]); i > 0; i--) tick();
                        break;
                    case "":
                        break;
                    default:
                        System.out.println("Unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Bad command: " + line + " (" + e + ")");
            }
        }
    }

    private static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
