/*
 * Three mutable static fields that any code in the program can read and change.
 */
package app.ui;

public class Globals {
    public static double ratio = 0;
    public static String label = "";
    public static int counter = 0;
}
