/*
 * Shared constant identifiers for the mod; MODID supplies the mod id in BattyBaseUI's @Mod and
 * EventBusSubscriber annotations.
 */
package zalvelio.coordinatesplusmod;

public class Reference
{
    public static final String MODID = "coordinatesplusmod";
    public static final String MOD_NAME = "Batty's Coordinates PLUS Mod";
    public static final String VERSION = "1.13.2_001";
    public static final String CLIENT_PROXY_CLASS = "zalvelio.coordinatesplusmod.client.ClientProxy";
    public static final String SERVER_PROXY_CLASS = "zalvelio.coordinatesplusmod.CommonProxy";
}
