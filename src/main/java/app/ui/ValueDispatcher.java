/*
 * Turns a two-argument accept call into a value update. accept forwards both arguments to
 * dispatchInternal, whose handled branch sets the value on an ObservableValue obtained from
 * ExecutorHub; other remainders fall back to Reference.dispatch.
 */
package app.ui;

public final class ValueDispatcher extends Reference {


    public ValueDispatcher(Object receiver) {
        super(receiver);
    }
    private Object dispatchInternal(int operation, Object... args) {
        int code = operation % (0xb0918c43 ^ Hasher.customRandomIt());
        switch (code) {
            case 5: {
                Object target = (Object) args[0];
                // Only the second argument is used: it is set on the ObservableValue returned by
                // ExecutorHub.dispatchStatic, while the target is read but not passed on.
                Object value = (Object) args[1];
                ((ObservableValue) ExecutorHub.dispatchStatic(94749)).setValue(value);
                return null;
            }
            default: {
                return super.dispatch(code, args);
            }
        }
    }


    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    @Override
    public void accept(Object arg1, Object arg2){
        dispatchInternal(274751, arg1, arg2);
    }
}
