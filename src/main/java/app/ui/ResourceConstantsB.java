/*
 * Holds one integer resource identifier as a constant.
 */
package app.ui;

public final class ResourceConstantsB {
    public static final int RES_ID = 2131558400;
}
