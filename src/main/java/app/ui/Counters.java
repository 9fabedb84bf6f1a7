/*
 * Holds a single static int counter, starting at zero, that any code in the process can read or
 * change.
 */
package app.ui;

public class Counters {
    public static int count = 0;
}
