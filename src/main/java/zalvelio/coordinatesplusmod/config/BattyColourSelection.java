/*
 * Lists the colour names a colour option may take, and each constant's name is exactly the text
 * accepted for it in the config file.
 */
package zalvelio.coordinatesplusmod.config;

//map the colour selection to an enumerator
public enum BattyColourSelection {
    black,
    darkblue,
    darkgreen,
    darkaqua,
    darkred,
    purple,
    brown,
    grey,
    darkgrey,
    blue,
    green,
    aqua,
    sage,
    violet,
    orange,
    lime,
    silver,
    coolblue,
    red,
    gold,
    oldgold,
    lightpurple,
    pink,
    yellow,
    white
}
