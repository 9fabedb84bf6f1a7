/*
 * Holds one public static int counter, starting at zero, shared across the process.
 */
package app.ui;

public class Flags {
    public static int counter = 0;
}
