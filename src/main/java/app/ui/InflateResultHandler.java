/*
 * Finishes an inflation request on the handler's thread. It inflates a view only when the request
 * carries none, passes the view, type and container to the request's callback, and then returns
 * the request to the owner's pool.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class InflateResultHandler implements Handler.Callback
{

    public final InflateOwner owner;

    public InflateResultHandler(InflateOwner inflater) {
        this.owner = inflater;
    }

    private Object dispatchInflate(int opcode, Object... objects) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1754:
            {
                ViewHolder toInflate = (ViewHolder) ((Message) objects[0]).obj;

                // No view was produced yet: inflate it here.
                if (toInflate.itemView == null) {
                    // Passing false means the container supplies layout parameters but the view is
                    // not attached to it.
                    toInflate.itemView = owner.inflater.inflate(toInflate.viewType, toInflate.container, false);
                }
                toInflate.contentHolder.onInflateFinished(toInflate.itemView, toInflate.viewType, toInflate.container);
                // The request goes back to the pool only after the callback has used it.
                owner.requestPool.route(173693, toInflate);
                return true;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... objects) {
        return dispatchInflate(opcode, objects);
    }

    @Override
    public boolean handleMessage(Message message) {
        return (Boolean) dispatchInflate(241762, message);
    }
}
