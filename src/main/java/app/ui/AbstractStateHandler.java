/*
 * Routes an int code and argument array through invoke to a private switch whose case is the code
 * modulo (0xb0918c43 XOR XorShiftRandom.nextInt()); each case only casts its arguments, and the
 * method always returns null.
 */
package app.ui;

public abstract class AbstractStateHandler {

    private Object dispatchHandler(int code, Object... params) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                int len = (int) params[0];
                CharSequence str = (CharSequence) params[1];
                break;
            case 2:
                break;
            case 3:
                len = (int) params[0];
                str = (CharSequence) params[1];
                break;
            case 4:
                ValueHolder8 h = (ValueHolder8) params[0];
                break;
        }
        return null;
    }

    public Object invoke(int code, Object... params) {
        return dispatchHandler(code, params);
    }
}
