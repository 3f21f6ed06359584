/*
 * Declares every client option of the mod and registers them with Forge. ConfigHolder passes the
 * CoordinatesPlusConfig constructor to ForgeConfigSpec.Builder.configure, which returns both the
 * built spec and an object holding one value handle per option. init registers that spec as a
 * CLIENT config together with a config screen factory, and touching ConfigHolder.battySpec there
 * is what first runs ConfigHolder's static block. After loading, ConfigHelper.bakeClient copies
 * each handle's value into the static fields of Config, while the two event handlers only write
 * log messages.
 */
package zalvelio.coordinatesplusmod.config;

import zalvelio.coordinatesplusmod.config.Gui.BattyConfigGui;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.Logging;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.LogMarkers;

import org.apache.logging.log4j.LogManager;

/**
 * Loads and generates the config file on game startup
 */

//responsible for loading and generating config
public final class BattyConfig {

    /**
     * Each field is a live handle into the loaded file rather than a value, and get() answers from
     * the current config data, which is why ConfigHelper.bakeClient reads all of them once into
     * Config. ConfigHolder creates the one instance in use, BATTY, paired with battySpec.
     */
    public static class CoordinatesPlusConfig {
        //used to access the config file
        public final ForgeConfigSpec.BooleanValue opt1coordshade;
        /**
         * Enum options accept only the constant names of BattyColourSelection, and if the file
         * holds anything else the entry fails the spec's validation and is corrected back to the
         * default given in the constructor.
         */
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt3titletext;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt41poscoordtext;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt42negcoordtext;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt5compasstext;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt6chevrontext;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt7biometext;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt81poschunktext;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt82negchunktext;
        public final ForgeConfigSpec.BooleanValue opt9tpformat;
        /**
         * Each display group (coordinates, timer, info) has its own opt1...shade switch, so the
         * numeric prefixes repeat across groups and only the full key keeps the entries apart; a
         * new option needs a key not already used in the batty section.
         */
        public final ForgeConfigSpec.BooleanValue opt1timershade;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt21stoppedtimer;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt22runningtimer;
        public final ForgeConfigSpec.BooleanValue opt1infoshade;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt2fpscolour;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt31brightcolour;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt32dimcolour;
        public final ForgeConfigSpec.ConfigValue<BattyColourSelection> opt4mooncolour;

        //create defaults for the config
        CoordinatesPlusConfig(ForgeConfigSpec.Builder build) {
            // push("batty") places every following key in a batty table, so a path passed to
            // ConfigHelper.setValueAndSave must be qualified, for example batty.opt1coordshade.
            build.comment("Coords configuration settings").push("batty");
            // comment, translation and worldRestart only decorate the next define call, so each
            // chain must end in its own define or defineEnum; worldRestart marks the value as
            // needing a world reload to take effect, and true is the value written to a new file.
            opt1coordshade = build.comment("Enter true or false")
                    .translation("opt1coordshade")
                    .worldRestart()
                    .define("opt1coordshade", true);// default value
            // The allowed-values text is a hand-written copy of BattyColourSelection in
            // declaration order, so adding, removing or renaming a constant means editing this
            // string in every colour option.
            opt3titletext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt3titletext")
                    .worldRestart()
                    .defineEnum("opt3titletext", BattyColourSelection.oldgold);// default value
            opt41poscoordtext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt41poscoordtext")
                    .worldRestart()
                    .defineEnum("opt41poscoordtext", BattyColourSelection.aqua);// default value
            opt42negcoordtext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt42negcoordtext")
                    .worldRestart()
                    .defineEnum("opt42negcoordtext", BattyColourSelection.coolblue);// default value
            opt5compasstext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt5compasstext")
                    .worldRestart()
                    .defineEnum("opt5compasstext", BattyColourSelection.oldgold);// default value
            opt6chevrontext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt6chevrontext")
                    .worldRestart()
                    .defineEnum("opt6chevrontext", BattyColourSelection.aqua);// default value
            opt7biometext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt7biometext")
                    .worldRestart()
                    .defineEnum("opt7biometext", BattyColourSelection.grey);// default value
            // Chunk text follows the same positive and negative split as the coordinate text, and
            // each pair is two independent keys that may hold the same colour.
            opt81poschunktext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt81poschunktext")
                    .worldRestart()
                    .defineEnum("opt81poschunktext", BattyColourSelection.white);// default value
            opt82negchunktext = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt82negchunktext")
                    .worldRestart()
                    .defineEnum("opt82negchunktext", BattyColourSelection.grey);// default value
            opt9tpformat = build.comment("Enter true or false")
                    .translation("opt9tpformat")
                    .worldRestart()
                    .define("opt9tpformat", true);// default value
            // The timer group starts here with one shade switch plus a colour for each timer
            // state, stopped and running.
            opt1timershade = build.comment("Enter true or false")
                    .translation("opt1timershade")
                    .worldRestart()
                    .define("opt1timershade", true);// default value
            opt21stoppedtimer = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt21stoppedtimer")
                    .worldRestart()
                    .defineEnum("opt21stoppedtimer", BattyColourSelection.oldgold);// default value
            opt22runningtimer = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt22runningtimer")
                    .worldRestart()
                    .defineEnum("opt22runningtimer", BattyColourSelection.coolblue);// default value
            // The info group starts here with its own shade switch, and its colour options end
            // with opt4mooncolour.
            opt1infoshade = build.comment("Enter true or false")
                    .translation("opt1infoshade")
                    .worldRestart()
                    .define("opt1infoshade", true);// default value
            opt2fpscolour = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt2fpscolour")
                    .worldRestart()
                    .defineEnum("opt2fpscolour", BattyColourSelection.aqua);// default value
            opt31brightcolour = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt31brightcolour")
                    .worldRestart()
                    .defineEnum("opt31brightcolour", BattyColourSelection.coolblue);// default value
            opt32dimcolour = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt32dimcolour")
                    .worldRestart()
                    .defineEnum("opt32dimcolour", BattyColourSelection.darkaqua);// default value
            // This is the last key of the section, and build.pop() must stay after it, because any
            // define placed after the pop would land outside batty and no longer match paths that
            // assume the batty prefix.
            opt4mooncolour = build.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white")
                    .translation("opt4mooncolour")
                    .worldRestart()
                    .defineEnum("opt4mooncolour", BattyColourSelection.grey);// default value

            //pop the deafualt config settings
            build.pop();
        }
    }

    /**
     * Attach event handlers
     * @param configEvent
     */

    // check the config loads and provide a log message
    @SubscribeEvent
    public static void onLoad(final ModConfig.Loading configEvent) {
        // Runs when Forge loads this mod's config, and it only logs the file name at debug level;
        // it copies no values, so filling Config is left to ConfigHelper.bakeClient.
        LogManager.getLogger().debug(LogMarkers.FORGEMOD, "Loaded Batty config file {}", configEvent.getConfig().getFileName());
    }

    /**
     * Runs when the file is reloaded after an edit on disk, and it logs at fatal level but
     * re-reads nothing, so the fields in Config keep their old values unless
     * ConfigHelper.bakeClient is called again.
     */
    @SubscribeEvent
    public static void onFileChange(final ModConfig.ConfigReloading configEvent) {
        LogManager.getLogger().fatal(Logging.CORE, "Batty config just got changed on the file system!");
    }

    /**
     * Register this mods config settings
     */

    // check file exists or create with default settings
    public static void init() {
        //Forge/FML code to register our ModConfig
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ConfigHolder.battySpec);
        // The registerConfig call above is what lets the config load at all, and reading
        // ConfigHolder.battySpec there is what triggers building the spec. Registering a supplier
        // of a constructor reference defers creating a BattyConfigGui until a config screen is
        // requested.
        ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () -> BattyConfigGui::new);
    }
}
