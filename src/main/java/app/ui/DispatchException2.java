/*
 * Checked exception that carries an integer code in a public final field.
 */
package app.ui;

public final class DispatchException2 extends Exception {
    public final int code;

    public DispatchException2(int code) {
        this.code = code;
    }
}
