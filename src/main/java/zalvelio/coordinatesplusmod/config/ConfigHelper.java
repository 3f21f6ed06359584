package zalvelio.coordinatesplusmod.config;

import net.minecraftforge.fml.config.ModConfig;

//Extract the configration data so changes can be saved to the config file
public class ConfigHelper {
    //Get the client config - the config_file
    public static ModConfig clientConfig;

    //Link the config data to the client config file
    public static void bakeClient(final ModConfig config) {
        // The ModConfig is kept so later edits can be saved through setValueAndSave.
        clientConfig = config;
        // Each get() reads the loaded spec, so this must run only after the config file has been
        // loaded. Every field is copied, so adding an option means adding a line here as well as
        // in Config and BattyConfig.
        Config.opt1coordshade = ConfigHolder.BATTY.opt1coordshade.get();
        Config.opt3titletext = ConfigHolder.BATTY.opt3titletext.get();
        Config.opt41poscoordtext = ConfigHolder.BATTY.opt41poscoordtext.get();
        Config.opt42negcoordtext = ConfigHolder.BATTY.opt42negcoordtext.get();
        Config.opt5compasstext = ConfigHolder.BATTY.opt5compasstext.get();
        Config.opt6chevrontext = ConfigHolder.BATTY.opt6chevrontext.get();
        Config.opt7biometext = ConfigHolder.BATTY.opt7biometext.get();
        Config.opt81poschunktext = ConfigHolder.BATTY.opt81poschunktext.get();
        Config.opt82negchunktext = ConfigHolder.BATTY.opt82negchunktext.get();
        Config.opt9tpformat = ConfigHolder.BATTY.opt9tpformat.get();
        Config.opt1timershade = ConfigHolder.BATTY.opt1timershade.get();
        Config.opt21stoppedtimer = ConfigHolder.BATTY.opt21stoppedtimer.get();
        Config.opt22runningtimer = ConfigHolder.BATTY.opt22runningtimer.get();
        Config.opt1infoshade = ConfigHolder.BATTY.opt1infoshade.get();
        Config.opt2fpscolour = ConfigHolder.BATTY.opt2fpscolour.get();
        Config.opt31brightcolour = ConfigHolder.BATTY.opt31brightcolour.get();
        Config.opt32dimcolour = ConfigHolder.BATTY.opt32dimcolour.get();
        Config.opt4mooncolour = ConfigHolder.BATTY.opt4mooncolour.get();
    }

    //Set the config value and save the config file
    public static void setValueAndSave(ModConfig modConfig, String path, Object newValue) {
        // The path is the full dotted key, including the "batty." section. set changes only the
        // in-memory data and save writes it to the file. The Config copies are not touched here.
        modConfig.getConfigData().set(path, newValue);
        modConfig.save();
    }
}
