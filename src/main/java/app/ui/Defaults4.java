/*
 * Public static fields that are not final, so any code can reassign these defaults.
 */
package app.ui;

public class Defaults4 {
    public static String emptyText = "";
    public static double defaultValue = 0.0d;
}
