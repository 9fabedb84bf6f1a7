package app.ui;

/**
 * A context that code runs in on one thread. Entering a context of a class makes a new one current
 * on this thread, with the previous current one as its outer context; exiting it makes the outer
 * one current again. Contexts of a class come from the holder registered for it, else from its
 * no-argument constructor.
 */
public abstract class BaseTaskRunner {
    /** The context current on a thread before any other is entered there. */
    public static final BaseTaskRunner DEFAULT_VALUE = new BaseTaskRunner() {
    };
    public static final ThreadLocal<Object> currentContext = new ThreadLocalHolder();

    /** The context that was current when this one was entered. */
    public BaseTaskRunner outer;
    /** The thread this context is current on, or null once exited. */
    public Thread owner;

    /**
     * Code 101 gives the context current on this thread: DEFAULT_VALUE outside any other.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 101:
                return currentContext.get();
            default:
                return null;
        }
    }

    public static Object root(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object getHead(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /** Enters a new context of the given class. */
    public static void beginScope(Class<?> type) {
        BaseTaskRunner context;
        try {
            context = (BaseTaskRunner) ThreadBoundHolder.forClass(type).acquire();
        } catch (IllegalStateException noHolder) {
            try {
                context = (BaseTaskRunner) type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("Cannot create a context of " + type.getName(), e);
            }
        }
        if (context == null) {
            throw new IllegalArgumentException("No context of " + type.getName());
        }
        context.outer = (BaseTaskRunner) currentContext.get();
        context.owner = Thread.currentThread();
        currentContext.set(context);
    }

    /** Exits the current context, which must be of the given class. */
    public static void endScope(Class<?> type) {
        BaseTaskRunner context = (BaseTaskRunner) currentContext.get();
        if (context == null || !type.isInstance(context)) {
            throw new IllegalStateException("The current context is not a " + type.getName());
        }
        currentContext.set(context.outer);
        context.outer = null;
        context.owner = null;
    }

    public static void initialize(Class<?> type) {
        beginScope(type);
    }

    public static void reset(Class<?> type) {
        endScope(type);
    }

    public static void register(Class<?> type) {
        beginScope(type);
    }

    public static void unregister(Class<?> type) {
        endScope(type);
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * Code 16 gives the outer context. Other codes return null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 16:
                return outer;
            default:
                return null;
        }
    }
}
