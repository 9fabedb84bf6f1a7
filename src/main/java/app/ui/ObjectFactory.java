/*
 * Produces a new FactoryProduct on each create call when the reduced operation code selects it;
 * any other code goes to BaseHandler.dispatch with the reduced variant.
 */
package app.ui;

public final class ObjectFactory extends BaseHandler {

    private Object createObject(int operation, Object... args) {
        int variant = operation % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (variant) {
            case 2:  return new FactoryProduct();
            default: return super.dispatch(variant, args);
        }
    }

    @Override
    public Object create() {
        return createObject(281064);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return createObject(operation, args);
    }
}
