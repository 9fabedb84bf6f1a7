/*
 * ThreadLocal that takes each thread's initial value from the coded create method, which builds a
 * new ArrayMap2 on its matching case and returns null otherwise.
 */
package app.ui;

public final class ThreadLocalPool extends ThreadLocal {

    private Object create(final int task, final Object... data){
        int t = task % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (t) {
            case 2:
                return new ArrayMap2<>();
            default:
                return null;
        }
    }

    public Object dispatch(final int task, final Object... data) {
        return create(task, data);
    }

    @Override
    public Object initialValue() {
        return create(236852);
    }
}
