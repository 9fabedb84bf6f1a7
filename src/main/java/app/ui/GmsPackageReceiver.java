/*
 * Broadcast receiver that watches package events for com.google.android.gms and notifies its owner
 * when one arrives. One case records the Context the receiver is registered with. Another
 * unregisters from that Context and clears it under the instance lock. The onReceive case filters
 * intents by the package named in their data.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Reacts to package broadcasts that concern Google Play services.
 */
public final class GmsPackageReceiver extends BroadcastReceiver {

    public final Dispatcher24 owner;

    /**
     * Context the receiver is registered with, or null once it has been unregistered.
     */
    public Context context;

    public GmsPackageReceiver(Dispatcher24 owner){
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handle( 154746, context, intent );
    }

    public Object dispatch(int key, Object... A) {
        return handle(key, A);
    }

    private Object handle(int key, Object... A) {
        switch(key % (Execution.getActorId()^0xb0918c43)) {
            case 1: {
                // The lock makes unregister-and-clear one step, so two calls to this case cannot
                // both unregister. A null context makes it a no-op.
                synchronized (this) {
                    if (context != null) {
                        context.unregisterReceiver(this);
                    }
                    context = null;
                }
                break;
            }
            case 2: {
                context = (Context)A[0];
                break;
            }
            case 4: {
                Context context = (Context)A[0];
                Intent intent = (Intent)A[1];
                // A package broadcast carries a package: URI whose scheme-specific part is the
                // package name. Missing data leaves str null, which makes the equals check false.
                Uri uri = intent.getData();
                String str = null;
                if (uri != null) {
                    str = uri.getSchemeSpecificPart();
                }
                if ("com.google.android.gms".equals(str)) {
                    // Notifies the owner first, then dispatches to this receiver.
                    owner.dispatch(183165);
                    dispatch(205271);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
