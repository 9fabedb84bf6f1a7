/*
 * Implements ItemFilter by calling invoke on a ValueHolder argument to read an int or a boolean,
 * then boxing the result for the dispatch return.
 */
package app.ui;

public class ValueReader2 implements ItemFilter {
    public final ValueSource reader;

    public ValueReader2(ValueSource reader) {
        this.reader = reader;
    }

    private Object dispatchRead(int operation, Object... args) {
        Object result;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // The argument must be a ValueHolder, or the cast throws ClassCastException.
            case 1:
                result = ((Integer) ((ValueHolder) args[0]).invoke(287381)).intValue();
                break;
            case 2:
                result = ((Boolean) ((ValueHolder) args[0]).invoke(123166)).booleanValue();
                break;
            // Routes the holder back through dispatch with another code and boxes again whatever
            // int comes back.
            case 272:
                result = Integer.valueOf(((Integer) dispatch(110531, (ValueHolder) args[0])).intValue());
                break;
            case 376:
                result = Boolean.valueOf(((Boolean) dispatch(12634, (ValueHolder) args[0])).booleanValue());
                break;
            // Codes that match no case return null.
            default:
                return null;
        }
        return result;
    }

    @Override
    public int readInt(Object object) {
        return ((Integer) dispatchRead(300282, object)).intValue();
    }

    @Override
    public boolean readBoolean(Object object) {
        return ((Boolean) dispatchRead(177224, object)).booleanValue();
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchRead(operation, args);
    }
}
