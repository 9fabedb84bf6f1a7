package app.ui;

public final class SecondaryResourceIdHolder {
    /**
     * Fixed resource identifier kept as a compile-time constant.
     */
    public static final int resourceId = 0x7F0A000A;
}
