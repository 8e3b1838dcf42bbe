// Stand-in for Forge 47's event bus: posts each event to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <T> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(event -> {
            if (type.isInstance(event)) listener.accept(type.cast(event));
        });
    }

    /** Adds each static @SubscribeEvent method of the class as a listener. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener(method.getParameterTypes()[0], event -> invoke(method, event));
            }
        }
    }

    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }

    private static void invoke(Method method, Object event) {
        try {
            method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(method + " failed on " + event, e);
        }
    }
}
