// Stand-in for Forge's config change events.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ConfigChangedEvent extends Event {
    public static class OnConfigChangedEvent extends ConfigChangedEvent {
    }
}
