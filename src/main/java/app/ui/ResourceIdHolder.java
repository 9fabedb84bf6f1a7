package app.ui;

public final class ResourceIdHolder {
    /**
     * Fixed resource identifier kept as a compile-time constant.
     */
    public static final int resourceId = 0x7F0F0053;
}
