/*
 * Holds one static double, starting at 0.0, that any code in the process can read or overwrite.
 */
package app.ui;

public class DoubleHolder {
    public static double value = 0.0;
}
