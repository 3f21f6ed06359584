/*
 * Keeps a plain static copy of every option, so callers read values directly instead of going
 * through spec handles, and ConfigHelper.bakeClient fills each field from ConfigHolder.BATTY.
 */
package zalvelio.coordinatesplusmod.config;

//Holder class to hold and contain the entries from the config
public class Config {
    //All unique options from the config
    public static boolean opt1coordshade;
    /**
     * Until bakeClient runs, the colour fields are null and the boolean fields false, not the spec
     * defaults.
     */
    public static BattyColourSelection opt3titletext;
    public static BattyColourSelection opt41poscoordtext;
    public static BattyColourSelection opt42negcoordtext;
    public static BattyColourSelection opt5compasstext;
    public static BattyColourSelection opt6chevrontext;
    public static BattyColourSelection opt7biometext;
    public static BattyColourSelection opt81poschunktext;
    public static BattyColourSelection opt82negchunktext;
    public static boolean opt9tpformat;
    public static boolean opt1timershade;
    public static BattyColourSelection opt21stoppedtimer;
    public static BattyColourSelection opt22runningtimer;
    public static boolean opt1infoshade;
    public static BattyColourSelection opt2fpscolour;
    public static BattyColourSelection opt31brightcolour;
    public static BattyColourSelection opt32dimcolour;
    public static BattyColourSelection opt4mooncolour;
}
