/*
 * Handler whose create() goes through dispatch. One reduced id yields a new Checker built with
 * null on each call, and every other reduced id is handed to BaseHandler.invoke.
 */
package app.ui;

public final class StateProvider extends BaseHandler {


    @Override
    public Object create() {
        return dispatch(145270);
    }

    public Object dispatch(int methodId, Object... args) {
        Object result = null;
        int reducedId = methodId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedId) {
            case 2:
                result = new Checker(null);
                break;
            default:
                // The reduced id, not the original methodId, is passed on.
                result = super.invoke(reducedId, args);
        }
        return result;
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
