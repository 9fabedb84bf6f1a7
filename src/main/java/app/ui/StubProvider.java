/*
 * Handler whose dispatcher has one branch of its own, which creates a new StubHandle with a null
 * argument each time it runs. create forwards to that dispatcher, and other remainders go to the
 * BaseHandler dispatcher.
 */
package app.ui;

public final class StubProvider extends BaseHandler {

    @Override
    public Object create() {
        return dispatchImpl(189482);
    }

    @Override
    public final Object dispatch(int step, Object... args) {
        return dispatchImpl(step, args);
    }

    private Object dispatchImpl(int step, Object... args) {
        Object result = null;
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 2:
                result = new StubHandle(null);
                break;
            default:
                result = super.dispatch(index, args);
                break;
        }
        return result;
    }
}
