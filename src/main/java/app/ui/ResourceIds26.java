/*
 * Holds seven integer resource identifiers as compile-time constants, which are inlined into the
 * code that uses them.
 */
package app.ui;

/**
 * <p>Resource identifiers.</p>
 */
public final class ResourceIds26 {
    public static final int resourceIdC = 2131755277;
    public static final int resourceIdK = 2131755476;
    public static final int resourceIdM = 2131755269;
    public static final int resourceIdN = 2131755275;
    public static final int resourceIdQ = 2131755477;
    public static final int resourceIdS = 2131755272;
    public static final int resourceIdT = 2131755270;
}
