/*
 * Holds two mutable static fields, a double and a String label, that every caller shares.
 */
package app.ui;

public class DefaultValues2 {

    public static double value = 0;
    public static String label = "";
}
