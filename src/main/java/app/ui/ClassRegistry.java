package app.ui;

import android.arch.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds and caches, per observer class, the methods annotated with the lifecycle event they
 * handle, including those of its superclasses.
 */
public class ClassRegistry {

    public static ClassRegistry instance = new ClassRegistry();

    public final Map<Class<?>, EventDispatcher> cache = new HashMap<>();

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // dispatcher of a class
                return getInfo((Class<?>) args[0]);
            default:
                return null;
        }
    }

    public synchronized EventDispatcher getInfo(Class<?> type) {
        EventDispatcher existing = this.cache.get(type);
        if (existing != null) {
            return existing;
        }
        Map<EventListener2, LifecycleEvent> handlers = new HashMap<>();
        Class<?> superclass = type.getSuperclass();
        if (superclass != null) {
            handlers.putAll(getInfo(superclass).handlers);
        }
        for (Method method : type.getDeclaredMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            LifecycleEvent event = LifecycleEvent.valueOf(annotation.value().name());
            Class<?>[] params = method.getParameterTypes();
            int callType = EventListener2.CALL_TYPE_NO_ARG;
            if (params.length > 0) {
                callType = EventListener2.CALL_TYPE_PROVIDER;
                if (!params[0].isAssignableFrom(DataSource.class)) {
                    throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
                }
            }
            if (params.length > 1) {
                callType = EventListener2.CALL_TYPE_PROVIDER_WITH_EVENT;
                if (!params[1].isAssignableFrom(LifecycleEvent.class)) {
                    throw new IllegalArgumentException("invalid parameter type. second arg must be an event");
                }
                if (event != LifecycleEvent.ON_ANY) {
                    throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
                }
            }
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            handlers.put(new EventListener2(callType, method), event);
        }
        EventDispatcher info = new EventDispatcher(handlers);
        this.cache.put(type, info);
        return info;
    }
}
