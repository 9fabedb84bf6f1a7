/*
 * Handler factory whose dispatch builds a new DefaultHandler with a null argument in case 2. Any
 * other code is passed, already reduced, to BaseHandler's dispatch.
 */
package app.ui;

public final class DefaultHandlerFactory extends BaseHandler {


    private Object dispatchCreate(int $action, Object... $args) {
        int reduced = $action % (0xB0918C43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 2:
                return new DefaultHandler(null);
            default:
                return super.dispatch(reduced, $args);
        }
    }

    @Override
    public Object create() {
        return dispatchCreate(281064);
    }

    @Override
    public Object dispatch(int $action, Object... $args) {
        return dispatchCreate($action, $args);
    }
}
