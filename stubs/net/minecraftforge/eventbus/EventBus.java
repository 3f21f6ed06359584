// Stand-in for Forge's event bus: listeners by event type, found with typetools or from @SubscribeEvent methods.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.apache.commons.lang3.tuple.Pair;

public class EventBus implements IEventBus {
    private final List<Pair<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(Pair.of(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener));
    }

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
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
        return false;
    }
}
