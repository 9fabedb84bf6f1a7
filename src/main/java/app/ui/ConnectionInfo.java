package app.ui;

/**
 * A client that waits for one feature of its service: the client's key and the feature. Two
 * infos are equal when both match. Static case 3 gives the key, case 4 the feature.
 */
public final class ConnectionInfo {
    private final ApiKey2<?> key;
    private final Feature feature;

    /** The third argument is unused; callers pass null. */
    public ConnectionInfo(ApiKey2<?> key, Feature feature, Object unused) {
        this.key = key;
        this.feature = feature;
    }

    private static Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return ((ConnectionInfo) args[0]).key;
            case 4:
                return ((ConnectionInfo) args[0]).feature;
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object read(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo info = (ConnectionInfo) other;
        return ObjectHelper.equal(key, info.key) && ObjectHelper.equal(feature, info.feature);
    }

    @Override
    public int hashCode() {
        return 31 * (key == null ? 0 : key.hashCode()) + (feature == null ? 0 : feature.hashCode());
    }

    @Override
    public String toString() {
        return "ConnectionInfo{key=" + key + ", feature=" + feature + "}";
    }
}
