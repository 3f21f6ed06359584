/*
 * Entry point for the mod: its constructor attaches the static handlers to the Forge and mod event
 * buses, registers the config class, calls its init and registers the key and overlay handler
 * objects. The nine key bindings are static fields built when the class loads and handed to
 * ClientRegistry during common setup. Config values are passed to ConfigHelper when a mod config
 * loads. Several handlers have empty bodies.
 */
package zalvelio.coordinatesplusmod;

import zalvelio.coordinatesplusmod.config.BattyConfig;
import zalvelio.coordinatesplusmod.config.ConfigHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Reference.MODID)
@Mod.EventBusSubscriber(modid = Reference.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BattyBaseUI {

    /**
     * Each binding takes a translation key, a default key code and a category key; these three
     * share the coords category.
     */
    public static KeyBinding hideunhideCoordskey = new KeyBinding("key.batty:coorddisplay", 324, "key.category.batty:coords");
    public static KeyBinding moveCoordScreenPos = new KeyBinding("key.batty:coordmove", 321, "key.category.batty:coords");
    public static KeyBinding copyCoordsClipboard = new KeyBinding("key.batty:coordcopy", 327, "key.category.batty:coords");
    /**
     * These four bindings share the timer category.
     */
    public static KeyBinding hideunhideTimerkey = new KeyBinding("key.batty:timerdisplay", 325, "key.category.batty:timer");
    public static KeyBinding startstopTimerkey = new KeyBinding("key.batty:timerstop", 330, "key.category.batty:timer");
    public static KeyBinding resetTimerkey = new KeyBinding("key.batty:timerzero", 320, "key.category.batty:timer");
    public static KeyBinding moveTimerScreenPos = new KeyBinding("key.batty:timermove", 322, "key.category.batty:timer");
    /**
     * These two bindings share the info category.
     */
    public static KeyBinding hideunhideInfokey = new KeyBinding("key.batty:infodisplay", 326, "key.category.batty:info");
    public static KeyBinding moveInfoScreenPos = new KeyBinding("key.batty:infomove", 323, "key.category.batty:info");

    public BattyBaseUI() {
        // addListener works out which event to receive from the method's parameter type, so
        // commonInit is attached here to the Forge bus and on the next lines to the mod bus.
        MinecraftForge.EVENT_BUS.addListener(BattyBaseUI::commonInit);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::clientInit);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::commonInit);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::onGUIrender);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::onKeyInputs);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::onPlayerLogout);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::onConfigChanged);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::onLoad);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(BattyBaseUI::onFileChange);

        // Registering the instance hooks only its non-static annotated methods; the static
        // handlers reach the Forge bus through the class-level EventBusSubscriber annotation.
        MinecraftForge.EVENT_BUS.register(this);
        // BattyConfig's static handlers are attached to the mod bus before its init runs.
        FMLJavaModLoadingContext.get().getModEventBus().register(BattyConfig.class);
        BattyConfig.init();
        MinecraftForge.EVENT_BUS.register(new BattyUIKeys());
        // BattyUI is built with the Minecraft instance returned by the static accessor.
        MinecraftForge.EVENT_BUS.register(new BattyUI(Minecraft.func_71410_x()));
    }

    public static void clientInit(FMLClientSetupEvent event) {

    }

    /**
     * Registers all nine bindings with ClientRegistry during common setup rather than when the
     * fields are created.
     */
    public static void commonInit(FMLCommonSetupEvent event) {
        ClientRegistry.registerKeyBinding(hideunhideCoordskey);
        ClientRegistry.registerKeyBinding(moveCoordScreenPos);
        ClientRegistry.registerKeyBinding(copyCoordsClipboard);
        ClientRegistry.registerKeyBinding(hideunhideTimerkey);
        ClientRegistry.registerKeyBinding(startstopTimerkey);
        ClientRegistry.registerKeyBinding(resetTimerkey);
        ClientRegistry.registerKeyBinding(moveTimerScreenPos);
        ClientRegistry.registerKeyBinding(hideunhideInfokey);
        ClientRegistry.registerKeyBinding(moveInfoScreenPos);
    }

    @SubscribeEvent
    public static void onGUIrender(RenderGameOverlayEvent event) {
    }

    @SubscribeEvent
    public static void onKeyInputs(TickEvent.ClientTickEvent event) {
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
    }
    
    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
    }

    /**
     * There is no check of config type or mod id here, so any config that raises Loading on this
     * bus is passed to bakeClient.
     */
    @SubscribeEvent
    public static void onLoad(ModConfig.Loading configEvent) {
        ConfigHelper.bakeClient(configEvent.getConfig());
    }

    @SubscribeEvent
    public static void onFileChange(ModConfig.ConfigReloading configEvent) {
    }
    
    /**
     * Not attached by addListener in the constructor, so it reaches the Forge bus only through the
     * class annotation.
     */
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
    }


}
