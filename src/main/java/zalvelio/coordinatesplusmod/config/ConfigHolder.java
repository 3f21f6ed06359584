package zalvelio.coordinatesplusmod.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * ConfigHolder builds and enforces the config
 */

public final class ConfigHolder {
    //the built config spec and its values
    public static final ForgeConfigSpec battySpec;
    public static final BattyConfig.CoordinatesPlusConfig BATTY;
    static {
        // configure builds the values object and the spec together; the left side holds the value
        // handles and the right side holds the spec.
        final Pair<BattyConfig.CoordinatesPlusConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(BattyConfig.CoordinatesPlusConfig::new);
        battySpec = specPair.getRight();
        BATTY = specPair.getLeft();
    }
}
