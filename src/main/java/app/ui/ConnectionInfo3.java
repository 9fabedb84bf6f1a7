package app.ui;

/**
 * Where a client's service binding goes: the package, the action, whether the action is the
 * client's own local service, and the bind flags.
 */
public final class ConnectionInfo3 {
    private final String packageName;
    private final String action;
    public final boolean local;
    private final int flags;

    public ConnectionInfo3(String packageName, String action, boolean local, int flags) {
        this.packageName = packageName;
        this.action = action;
        this.local = local;
        this.flags = flags;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getAction() {
        return action;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return flags;
            default:
                return null;
        }
    }
}
