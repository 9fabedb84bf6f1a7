/*
 * Handler bound to a given Looper that takes messages whose what is 1 and hands their Event2
 * payload to the owning ListenerHolder's Uu method on that looper's thread.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

public final class ResultHandler extends ApiHandler {

    public final ListenerHolder owner;

    public ResultHandler(final ListenerHolder owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }
    private Object dispatchMessage(int code, Object... args) {
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Message message = (Message)args[0];
                // message.obj must be an Event2, or the cast throws ClassCastException.
                Preconditions2.checkArgument(message.what == 1);
                this.owner.Uu((Event2)message.obj);
                return null;
                default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchMessage(code, args);
    }

    @Override
    public final void handleMessage(Message message) {
        this.dispatchMessage(154744, message);
    }
}
