/*
 * Implements ViewPropertyListener by reducing the selector modulo a value from XorShiftRandom and
 * returning null for every remainder. Calling invoke therefore changes no state.
 */
package app.ui;

public class ViewStateUpdater implements ViewPropertyListener {
    // Every callback is a no-op
    private Object updateView(int id, Object... args) {
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 542:
                return null;
            case 1979:
                return null;
            case 2119:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return updateView(id, args);
    }
}
