package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Notifies its owner when a message with {@link #MSG_WHAT} arrives.
 */
public class MessageHandler4 extends Handler {
    /**
     * The {@code what} code of the messages this handler reacts to.
     */
    public static final int MSG_WHAT = 1;
    public final BaseHolder owner;

    /**
     * Messages are handled on the thread of the given looper, not on the sender's thread.
     */
    public MessageHandler4(BaseHolder owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        handle(
                /* methodId= */ 75794,
                /* p0= */ msg);
    }

    /**
     * Only case 2 acts, and only for MSG_WHAT; it notifies the owner through its dispatch.
     */
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Message msg = (Message) args[0];
                // Messages with any other what code are ignored without notice.
                if (msg.what == MSG_WHAT) {
                    owner.dispatch(
                            /* methodId= */ 233723);
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

}
