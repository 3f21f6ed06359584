// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import org.apache.commons.lang3.tuple.Pair;

public class IEventBus {
    private final List<Pair<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(Pair.of(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
    }

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                // Forge rejects a handler unless it takes exactly one event parameter; this stub
                // doesn't check.
                listeners.add(Pair.of(m.getParameterTypes()[0], e -> {
                    try {
                        m.invoke(statics ? null : target, e);
                    } catch (ReflectiveOperationException x) {
                        throw new IllegalStateException(x);
                    }
                }));
            }
        }
    }

    public boolean post(Event event) {
        for (Pair<Class<?>, Consumer<Event>> l : listeners) {
            if (l.getLeft().isInstance(event)) l.getRight().accept(event);
        }
        // Always returns false in this stub, unlike Forge, where post returns true when a listener
        // cancelled the event.
        return false;
    }
}
