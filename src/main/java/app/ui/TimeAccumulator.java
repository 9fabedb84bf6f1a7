/*
 * One static running total in seconds, starting at zero and shared by all code that reads or
 * updates it.
 */
package app.ui;

public class TimeAccumulator {
    public static double totalSeconds = 0.0;
}
