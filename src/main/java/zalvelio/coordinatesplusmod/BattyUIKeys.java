package zalvelio.coordinatesplusmod;

//reacts to the mod's key bindings
public class BattyUIKeys {
}
