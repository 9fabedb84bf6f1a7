/*
 * Observer whose dispatch reads each recognized operation's arguments by position and then
 * discards them. Every call returns null and changes no state.
 */
package app.ui;

public class NoOpHandler implements Observer {

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchNoOp(op, args);
    }

    private Object dispatchNoOp(int op,  Object... varargs) {
        // Arguments are unboxed by position, so a wrong type or too few arguments throws an
        // exception before null can be returned.
        int n = op % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (n) {
            case 1322:
                int first = (Integer) varargs[0];
                float offset = (Float) varargs[1];
                int second = (Integer) varargs[2];
                return null;
            case 378:
                int state = (Integer) varargs[0];
                return null;
            case 472:
                int index = (Integer) varargs[0];
                return null;
            default:
                break;
        }
        return null;

    }
}
