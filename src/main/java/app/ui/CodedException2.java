/*
 * Checked exception that carries a detail text and an integer code. getMessage builds its text in
 * a dispatcher branch that joins them as detail, colon, space, code; for example detail "timeout"
 * and code 408 give "timeout: 408".
 */
package app.ui;

public class CodedException2 extends Exception {
    public static final long SERIAL_VERSION = -2516777155928793597L;
    public final int code;
    public final String detail;

    public CodedException2(String detail, int code) {
        this.code = code;
        this.detail = detail;
    }

    @Override
    public String getMessage() {
        return (String) describe(173692);
    }

    public Object dispatch(int step, Object... args) {
        return describe(step, args);
    }

    private Object describe(int step, Object... args) {
        Object result = null;
        // Any other remainder yields null, and getMessage then returns null.
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 2:
                result = detail + ": " + code;
                break;
            default:
                break;
        }
        return result;
    }
}
