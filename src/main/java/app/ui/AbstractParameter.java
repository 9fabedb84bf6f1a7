package app.ui;

/**
 * A named flag of one of the sources of settings, with the value it has when the source does not
 * set it.
 */
public class AbstractParameter<T> {
    public final UriSource source;
    public final String id;
    public final T defaultValue;

    public AbstractParameter(UriSource source, String id, T defaultValue) {
        this.source = source;
        this.id = id;
        this.defaultValue = defaultValue;
    }

    /**
     * Codes 17 to 21 make a flag of the source in args[0], named args[1], with the default args[2]:
     * 17 a double, 18 an int, 19 a long, 20 a string, 21 a boolean.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 17:
                return new AbstractParameter<Double>((UriSource) args[0], (String) args[1], (Double) args[2]);
            case 18:
                return new AbstractParameter<Integer>((UriSource) args[0], (String) args[1], (Integer) args[2]);
            case 19:
                return new AbstractParameter<Long>((UriSource) args[0], (String) args[1], (Long) args[2]);
            case 20:
                return new AbstractParameter<String>((UriSource) args[0], (String) args[1], (String) args[2]);
            case 21:
                return new AbstractParameter<Boolean>((UriSource) args[0], (String) args[1], (Boolean) args[2]);
            default:
                return null;
        }
    }

    /**
     * Code 22 reads the device-wide boolean setting named args[0]. Without a context no settings
     * provider can be asked, so the default in args[1] is the value.
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 22:
                return (Boolean) args[1];
            default:
                return null;
        }
    }
}
