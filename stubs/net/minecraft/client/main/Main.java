// Stand-in for Minecraft's start: loads this mod as Forge would, then runs typed commands.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ExtensionPoint;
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
        URL modsToml = loader.getResource("META-INF/mods.toml");
        String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        Class<?> modClass = null;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class")) continue;
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader);
                if (c.isAnnotationPresent(Mod.class)) modClass = c;
            }
        }
        if (modClass == null || !modClass.getAnnotation(Mod.class).value().equals(modId)) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\")");
        }
        ModLoadingContext.get().modId = modId;
        Minecraft mc = new Minecraft();
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
        if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(modClass);
        for (ModConfig config : ModLoadingContext.get().configs) config.load(Paths.get("run", "config"), modBus);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());

        Map<String, String> lang = new HashMap<>();
        String json = new Scanner(loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json"), "UTF-8").useDelimiter("\\A").next();
        Matcher entry = Pattern.compile("\"(.+?)\": \"(.+?)\"").matcher(json);
        while (entry.find()) lang.put(entry.group(1), entry.group(2));

        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "controls":
                        for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
                            System.out.println(lang.get(key.keyCategory) + ": " + lang.get(key.keyDescription) + " = " + key.keyCode);
                        }
                        break;
                    case "tick":
                        for (int i = Integer.parseInt(word[1]); i > 0; i--) tick();
                        break;
                    case "player":
                        mc.player.rotationYaw = Float.parseFloat(word[4]);
                        mc.player.posX = Double.parseDouble(word[1]);
                        mc.player.posY = Double.parseDouble(word[2]);
                        mc.player.posZ = Double.parseDouble(word[3]);
                        break;
                    case "world":
                        mc.world = new WorldClient(word[1], Long.parseLong(word[2]));
                        Minecraft.debugFPS = Integer.parseInt(word[3]);
                        break;
                    case "key":
                        int code = Integer.parseInt(word[1]);
                        for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
                            if (key.keyCode == code) key.pressTime++;
                        }
                        tick();
                        break;
                    case "render":
                        // Sends one Post event of type ALL per render command, where the real game
                        // sends Pre and Post events for many element types every frame.
                        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
                        break;
                    case "clipboard":
                        System.out.println(mc.keyboardListener.getClipboardString());
                        break;
                    case "config":
                        mc.displayGuiScreen(((BiFunction<Minecraft, GuiScreen, GuiScreen>) ModLoadingContext.get().extensions.get(ExtensionPoint.CONFIGGUIFACTORY).get()).apply(mc, mc.currentScreen));
                        show(mc);
                        break;
                    case "click":
                        mc.currentScreen.buttons.get(Integer.parseInt(word[1])).onClick(0, 0);
                        show(mc);
                        break;
                    default:
                        System.out.println("Unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Bad command: " + line + " (" + e + ")");
            }
        }
    }

    private static void show(Minecraft mc) {
        if (mc.currentScreen == null) System.out.println("No screen is open");
        else mc.currentScreen.render(0, 0, 0);
    }

    private static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
