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
        Config.opt1coordshade = (boolean) ConfigHolder.BATTY.opt1coordshade.get();
        Config.opt3titletext = (BattyColourSelection) ConfigHolder.BATTY.opt3titletext.get();
        Config.opt41poscoordtext = (BattyColourSelection) ConfigHolder.BATTY.opt41poscoordtext.get();
        Config.opt42negcoordtext = (BattyColourSelection) ConfigHolder.BATTY.opt42negcoordtext.get();
        Config.opt5compasstext = (BattyColourSelection) ConfigHolder.BATTY.opt5compasstext.get();
        Config.opt6chevrontext = (BattyColourSelection) ConfigHolder.BATTY.opt6chevrontext.get();
        Config.opt7biometext = (BattyColourSelection) ConfigHolder.BATTY.opt7biometext.get();
        Config.opt81poschunktext = (BattyColourSelection) ConfigHolder.BATTY.opt81poschunktext.get();
        Config.opt82negchunktext = (BattyColourSelection) ConfigHolder.BATTY.opt82negchunktext.get();
        Config.opt9tpformat = (boolean) ConfigHolder.BATTY.opt9tpformat.get();
        Config.opt1timershade = (boolean) ConfigHolder.BATTY.opt1timershade.get();
        Config.opt21stoppedtimer = (BattyColourSelection) ConfigHolder.BATTY.opt21stoppedtimer.get();
        Config.opt22runningtimer = (BattyColourSelection) ConfigHolder.BATTY.opt22runningtimer.get();
        Config.opt1infoshade = (boolean) ConfigHolder.BATTY.opt1infoshade.get();
        Config.opt2fpscolour = (BattyColourSelection) ConfigHolder.BATTY.opt2fpscolour.get();
        Config.opt31brightcolour = (BattyColourSelection) ConfigHolder.BATTY.opt31brightcolour.get();
        Config.opt32dimcolour = (BattyColourSelection) ConfigHolder.BATTY.opt32dimcolour.get();
        Config.opt4mooncolour = (BattyColourSelection) ConfigHolder.BATTY.opt4mooncolour.get();
    }

    //Set the config value and save the config file
    public static void setValueAndSave(ModConfig modConfig, String path, Object newValue) {
        // The path is the full dotted key, including the "batty." section. set changes only the
        // in-memory data and save writes it to the file. The Config copies are not touched here.
        modConfig.getConfigData().set(path, newValue);
        modConfig.save();
    }
}
