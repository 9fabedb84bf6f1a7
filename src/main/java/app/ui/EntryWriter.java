/*
 * Forwards an int argument to its ControlledRequest target's route method under one of two fixed
 * route codes, depending on the dispatcher case the incoming code selects.
 */
package app.ui;

public class EntryWriter implements CodeDispatcher {

    public final ControlledRequest target;

    public EntryWriter(ControlledRequest target){
        this.target = target;
    }

    /**
     * Every path returns null, so the only effect is the routed call on target; an unmatched code
     * does nothing.
     */
    private Object dispatchSetter(int code, Object... params) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 962:
                int i = (int) params[0];
                target.route(161064, i);
                break;
            case 326:
                i = (int) params[0];
                target.route(28427, i);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchSetter(i, objects);
    }
}
