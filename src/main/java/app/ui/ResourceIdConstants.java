/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package app.ui;

public final class ResourceIdConstants {
    public static final int RESOURCE_ID = 2130903040;
}
