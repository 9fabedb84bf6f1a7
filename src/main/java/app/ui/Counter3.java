/*
 * Holds one mutable static int counter, starting at zero and shared by all code that reads it.
 */
package app.ui;

public class Counter3 {
    public static int count = 0;
}
