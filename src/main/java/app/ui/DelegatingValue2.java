/*
 * Wraps an ArrayPool and answers create() through a private switch that can return the pool's
 * newArray(64) result, handing every other computed code to BaseHandler.
 */
package app.ui;

public class DelegatingValue2 extends BaseHandler {
    public final ArrayPool delegate;

    public DelegatingValue2(ArrayPool additionalClasses) {
        this.delegate = additionalClasses;
    }

    private Object handle(int ruleIndex, Object... args) {
        // The remainder, not the raw rule index, is what both the switch and the base-class
        // fallback receive.
        int operation = ruleIndex % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (operation) {
            case 2:
                return this.delegate.newArray(64);
            default:
                // Unhandled operations go to the base class with the reduced code
                return super.invoke(operation, args);
        }
    }

    @Override
    public Object create() {
        return handle(202114, new Object[0]);
    }

    @Override // app.ui.BaseHandler
    public Object invoke(int operation, Object... objs) {
        return handle(operation, objs);
    }
}
