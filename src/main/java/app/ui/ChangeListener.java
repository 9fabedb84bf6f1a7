/*
 * Implements a state callback whose two entry points both feed one private switch; the
 * state-change notification packs the menu and flag into arguments and ignores the result.
 */
package app.ui;

public class ChangeListener implements StateCallback {
    @Override // app.ui.StateCallback
    public void onStateChanged(MenuBuilder menu, boolean allowed) {
        handle(12109, menu, Boolean.valueOf(allowed));
    }

    private Object handle(int ruleIndex, Object... args) {
        // The branch is picked by the remainder of the rule index divided by a fixed constant
        // XORed with XorShiftRandom.nextInt(), so the generator's output decides which case runs.
        switch (ruleIndex % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 869:
                MenuBuilder menu = (MenuBuilder) args[0];
                return false;
            case 2635:
                MenuBuilder menu2 = (MenuBuilder) args[0];
                boolean allowed = ((Boolean) args[1]).booleanValue();
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.StateCallback
    public Object dispatch(int operation, Object... objs) {
        return handle(operation, objs);
    }
}
