/*
 * Relays changes in background state from a BackgroundListener callback to its owning ApiManager.
 * It does this by posting a message on a Handler that it gets from ApiManager.staticDispatch.
 */
package app.ui;

import android.os.Handler;

public final class BackgroundStateNotifier implements BackgroundListener {

    public final ApiManager owner;

    public BackgroundStateNotifier(ApiManager owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2195:
                boolean inBackground = (boolean) ua[0];

                ((Handler) ApiManager.staticDispatch(246343, owner)).sendMessage(((Handler) ApiManager.staticDispatch(246343, owner)).obtainMessage(1, Boolean.valueOf(inBackground)));
                return null;

            default:
                return null;

        }

    }

    @Override
    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        dispatchInternal(134831, z);
    }
}
