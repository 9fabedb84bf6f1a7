/*
 * Handles Looper messages for a ClientState host. handleMessage passes each Message to
 * handleAction, which switches on msg.what. Code 1 runs the LockedAction held in msg.obj against
 * the host. Code 2 rethrows the RuntimeException held in msg.obj. Any other code is ignored apart
 * from building its message text.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

public final class MessageHandler3 extends ApiHandler
{
    public final ClientState host;

    private Object handleAction(int i, Object...args)
    {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
          case 2:
             {
                Message msg = (Message) args[0];
                switch (msg.what)
                {
                  case 1:
                     {
                        // For code 1, msg.obj must be a LockedAction, or this cast throws
                        // ClassCastException.
                        LockedAction task = (LockedAction) msg.obj;
                        task.dispatch(281064, host);
                        break;
                    }
                  case 2:
                     {
                        RuntimeException err = (RuntimeException) msg.obj;
                        // Throwing inside handleMessage raises the error on this handler's looper
                        // thread, not on the thread that posted the message.
                        throw err;
                    }
                  default:
                     {
                        int id = msg.what;
                        // The message text is built but not used.
                        new StringBuilder(31).append("Unknown message id: ").append(id).toString();
                        break;
                    }
                }
                return null;
            }
          default:
             {
                return null;
            }
        }
    }

    public MessageHandler3(ClientState host, Looper looper)
    {
        super(looper);
        this.host = host;
    }

    public Object dispatch(int __barcode, Object...args)
    {
        return handleAction(__barcode, args);
    }

    @Override
    public final void handleMessage(Message msg)
    {
        handleAction(148428, msg);
    }
}
