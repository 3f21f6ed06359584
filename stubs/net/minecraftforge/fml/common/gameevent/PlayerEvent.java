// Stand-in for Forge's player events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's player events carry the player; this stub's carry nothing.
 */
public class PlayerEvent extends Event {
    public static class PlayerLoggedInEvent extends PlayerEvent {
    }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
    }
}
