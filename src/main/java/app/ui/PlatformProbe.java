package app.ui;

public final class PlatformProbe {
    /**
     * Runs the operation selected by the tag, taken modulo the dispatch key.
     * @param tag operation selector
     * @param values operation arguments
     * @return operation result, or {@code null} for an unknown tag
     */
    public static Object dispatch(int tag, Object... values) {
        Object result;
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                {
                    String className = (String) values[0];
                    result = null;
                    try {
                        // Class.forName also runs the loaded class's static initializer.
                        result = Class.forName(className);
                        break;
                    } catch (Throwable e) {
                        break;
                    }
                }
            case 3:
                // This is true only when libcore.io.Memory loaded and Robolectric is absent.
                // Static fields are set in source order, so a call made during this class's own
                // initialization would see null and false.
                result = MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
                break;
            case 4:
                result = MEMORY_CLASS;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The {@code libcore.io.Memory} class, or {@code null} when it cannot be loaded.
     */
    public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");

    /**
     * Whether Robolectric is on the class path.
     */
    public static final boolean ROBOLECTRIC_PRESENT =
        loadClass("org.robolectric.Robolectric") != null;

    /**
     * Loads a class by name without making its absence fatal.
     *
     * @param className fully qualified class name
     * @param <T>       expected class type
     * @return loaded class or {@code null}
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> loadClass(final String className) {
        return (Class<T>) dispatch(161060, className);
    }

    /**
     * Returns the {@code libcore.io.Memory} class.
     *
     * @return memory class or {@code null}
     */
    public static Class<?> getMemoryClass() {
        return (Class<?>) dispatch(170536);
    }
}
