package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.KeyEvent;

public class KeyEventReceiver extends ProxyReceiver {

    public final Context context;
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pendingResult;
    public ReceiverCallback handler;

    public KeyEventReceiver(
            Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    // Operation codes are reduced by the runtime dispatch key
    private Object keyEventOp(int i, Object... os) {
        int op = i % (0xb0918c43 ^ DispatchKey.get());
        switch (op) {
            case 1:
                // The dispatch and finish branches dereference handler, so it must be set here
                // first.
                handler = (ReceiverCallback) os[0];
                break;
            case 2: {
                try {
                    // The key event is null when the intent lacks EXTRA_KEY_EVENT, and it is still
                    // passed on.
                    KeyEvent keyEvent =
                            intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    ((Boolean) new KeyEventSender(context, handler.dispatch())
                            .route(50532, keyEvent)).booleanValue();
                } catch (RemoteException ignored) {
                }
                // Runs even after a swallowed RemoteException, so the follow-up step is never
                // skipped.
                keyEventOp(151591);
                break;
            }
            case 3:
                keyEventOp(151591);
                break;
            case 4:
                keyEventOp(151591);
                break;
            case 7:
                handler.route(221062);
                // The broadcast stays held until finish is called; Android allows it only once per
                // PendingResult.
                pendingResult.finish();
                break;
            default:
                // Unmatched codes go to ProxyReceiver with the reduced code.
                return super.route(op, os);
        }
        return null;
    }

    @Override
    public Object route(int i, Object... os) {
        return keyEventOp(i, os);
    }
}
