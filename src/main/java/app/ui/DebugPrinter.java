/*
 * Prints tagged debug lines: a code whose remainder is 8 prints the tag in square brackets, a
 * space and the message to standard output, and every other remainder goes to the inherited
 * dispatch.
 */
package app.ui;

public class DebugPrinter extends Logger2 {

    public DebugPrinter() {}

    public DebugPrinter(AccessMarker marker) {
        this();
    }

    private Object dispatchPrint(int code, Object... args) {
        int reduced = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 8: { // printLn
                String tag = (String) args[0];
                CharSequence msg = (CharSequence) args[1];
                System.out.print("[");
                System.out.print(tag);
                System.out.print("] ");
                System.out.println(msg);
                return null;
            }
            default:
                // The superclass gets the reduced value, not the original code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchPrint(code, args);
    }
}
