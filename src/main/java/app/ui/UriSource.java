/*
 * Immutable record of a URI source with a label, path, name and three flags. Each put method boxes
 * its value and passes it, with the key, to putValue, which calls AbstractParameter.dispatchStatic
 * with this instance, the key and the unboxed value. The static getField returns uri, path or name
 * from an instance passed as its first argument. Both switches pick their case from the code
 * modulo (XorShiftRandom.nextInt() ^ 0xb0918c43) and return null for any other remainder.
 */
package app.ui;

import android.net.Uri;

public final class UriSource {
    public final String label;
    public final boolean cached;
    public final boolean local;
    public final boolean downloadOnly;
    public final String name;
    public final String path;
    public final Uri uri;

    /**
     * Leaves label null, path and name empty, and all three flags false.
     */
    public UriSource(Uri uri) {
        this(null, uri, "", "", false, false, false);
    }

    public UriSource(String label, Uri uri, String path, String name, boolean cached, boolean local, boolean downloadOnly) {
        this.label = label;
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.cached = cached;
        this.local = local;
        this.downloadOnly = downloadOnly;
    }

    /**
     * args[0] must be the String key and args[1] the boxed value the case expects; any other type
     * throws ClassCastException, and a null number or Boolean throws NullPointerException when
     * unboxed.
     */
    private Object putValue(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1:
                return AbstractParameter.dispatchStatic(132653, this, (String) args[0], ((Double) args[1]).doubleValue());
            case 2:
                return AbstractParameter.dispatchStatic(110548, this, (String) args[0], ((Integer) args[1]).intValue());
            case 3:
                return AbstractParameter.dispatchStatic(56863, this, (String) args[0], ((Long) args[1]).longValue());
            case 4:
                return AbstractParameter.dispatchStatic(265293, this, (String) args[0], ((Boolean) args[1]).booleanValue());
            case 5:
                // The String value is passed without unboxing, so null is not rejected here.
                return AbstractParameter.dispatchStatic(104234, this, (String) args[0], (String) args[1]);
            default:
                return null;
        }
    }

    /**
     * The cast is unchecked, and the result is null when putValue reaches its default case.
     */
    public final AbstractParameter<Boolean> putBoolean(String key, boolean value) {
        return (AbstractParameter) putValue(195800, key, Boolean.valueOf(value));
    }

    public final AbstractParameter<Integer> putInt(String key, int value) {
        return (AbstractParameter) putValue(161060, key, Integer.valueOf(value));
    }

    public final AbstractParameter<Long> putLong(String key, long value) {
        return (AbstractParameter) putValue(205273, key, Long.valueOf(value));
    }

    public final AbstractParameter<String> putString(String key, String value) {
        return (AbstractParameter) putValue(255803, key, value);
    }

    public final AbstractParameter<Double> putDouble(String key, double value) {
        return (AbstractParameter) putValue(25265, key, Double.valueOf(value));
    }

    /**
     * args[0] must be a UriSource; a null one throws NullPointerException in cases 8–10.
     */
    public static Object getField(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 8:
                UriSource instance = (UriSource) args[0];
                return instance.uri;
            case 9:
                UriSource instance2 = (UriSource) args[0];
                return instance2.path;
            case 10:
                UriSource instance3 = (UriSource) args[0];
                return instance3.name;
            default:
                return null;
        }
    }

    /**
     * Routes only to putValue; getField is reached only through its static call.
     */
    public Object dispatch(int code, Object... args) {
        return putValue(code, args);
    }
}
