/*
 * Holds one mutable static double, starting at zero, shared by every user.
 */
package app.ui;

public class ValueHolder7 {
    public static double value = 0;
}
