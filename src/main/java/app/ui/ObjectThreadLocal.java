/*
 * Supplies each thread's initial ThreadLocal value through dispatch, which yields false when the
 * reduced selector hits its only case and null otherwise.
 */
package app.ui;

public final class ObjectThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        // ThreadLocal calls this once per thread, on the first get() that has no prior set().
        return dispatch(233694);
    }

    private Object dispatch(int randomNumber, Object... args) {
        Object result = null;
        switch (randomNumber%(0xb0918c43 ^ XorShiftRandom.nextInt())){
            case 2:
                result = false;break;
            default:
                break;
        }
        return result;
    }

    public Object invoke(int randomNumber, Object... args) {
        return dispatch(randomNumber,args);
    }
}
