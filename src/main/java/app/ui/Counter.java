/*
 * Holds a single global mutable int, count, starting at zero.
 */
package app.ui;

public class Counter {
    public static int count = 0;
}
