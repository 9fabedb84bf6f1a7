/*
 * Holds four integer size constants; the abstract class declares nothing else.
 */
package app.ui;

public abstract class SizeConstants {
    public static final int SIZE_LARGE = 6;
    public static final int SIZE_MEDIUM = 9;
    public static final int SIZE_SMALL = 7;
    public static final int SIZE_XLARGE = 10;
}
