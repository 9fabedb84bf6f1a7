/*
 * Creates and releases ValueHolder2 objects for ThreadBoundHolder. create and release go through
 * dispatch, whose local branches either return a new ValueHolder2 or pass the released object,
 * cast to ValueHolder2, with a null argument to ValueHolder2.staticDispatch. Other remainders
 * reach the parent.
 */
package app.ui;

public final class ObjectHolder extends ThreadBoundHolder {
	public Object dispatch(int key, Object... args) {
	    int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
	    switch(reducedKey) {
        case 1:
            Object element = args[0];
            ValueHolder2.staticDispatch(217905, (ValueHolder2)element, null);
            break;
        case 2:
            return new ValueHolder2<>();
        default:
            return super.invoke(reducedKey, args);
        }
        return null;
    }

    @Override
	public Object invoke(int key, Object... args) {
	    return this.dispatch(key, args);
    }

    @Override
	public void release(Object value) {
        this.dispatch(151585, value);
    }

    @Override
	public Object create() {
        return this.dispatch(151586);
    }
}
