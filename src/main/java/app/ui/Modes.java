/*
 * Integer constants for no mode, read mode and write mode, with none equal to zero.
 */
package app.ui;

/**
 * Mode constants.
 */
public final class Modes {
    public static final int MODE_NONE = 0;

    public static final int MODE_READ = 1;

    public static final int MODE_WRITE = 2;
}
