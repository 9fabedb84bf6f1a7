/*
 * Binds through a Reference subclass. bind passes runtime and instance to the dispatcher, whose
 * case 5 treats the second argument as a Class. It looks up a handler for that class, acquires an
 * AppRuntime from it and hands that to AppRuntime.dispatch2. Other codes go to the base class.
 */
package app.ui;

public final class ClassToken extends Reference {

    public ClassToken(Object handle) {
        super(handle);
    }

    private Object dispatchWrap(int action, Object... args) {
        int code = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (code) {
            case 5:
                Object instance = (Object) args[0];
                // Casting args[1] to Class means the instance passed to bind must be a Class
                // object, or this throws ClassCastException.
                AppRuntime runtime = (AppRuntime) BaseHandler.forClass((Class) args[1]).acquire();
                AppRuntime result = (AppRuntime) AppRuntime.dispatch2(88429, runtime);
                break;

            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchWrap(action, args);
    }

    @Override
    public void bind(Object runtime, Object instance) {
        dispatchWrap(9479, runtime, instance);
    }
}
