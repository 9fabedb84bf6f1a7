/*
 * Handler bound to a given Looper whose handleMessage passes the Message to a private dispatcher;
 * in its one case, a what of 1 triggers HandlerOwner.staticDispatch on the owner and any other
 * what falls back to the base Handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadHandler extends Handler {
    public final HandlerOwner owner;

    public MainThreadHandler(HandlerOwner owner, Looper looper) {
        // The looper decides which thread handleMessage runs on.
        super(looper);
        this.owner = owner;
    }

    private Object dispatchMessage(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Message msg = (Message) args[0];
                if (msg.what == 1) {
                    HandlerOwner.staticDispatch(268437, this.owner);
                } else {
                    super.handleMessage(msg);
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchMessage(opcode, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(284222, msg);
    }
}
