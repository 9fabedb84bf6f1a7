/*
 * Binder callback that forwards a sign-in response to its ApiClientImpl3 owner, holding that owner
 * only weakly. The response is wrapped in an ActionStep together with the owner and handed to the
 * TaskHandler that ApiClientImpl3.dispatchStatic returns for it. Keys other than the response case
 * go to ServiceCallbacks.dispatch.
 */
package app.ui;

import android.support.annotation.BinderThread;

import java.lang.ref.WeakReference;

public final class WeakEventListener extends ServiceCallbacks {
    /**
     * Weak, so a pending callback does not keep the client from being garbage-collected.
     */
    public final WeakReference<ApiClientImpl3> owner;

    public WeakEventListener(ApiClientImpl3 apiClientImpl3) {
        this.owner = new WeakReference<>(apiClientImpl3);
    }

    // Runs the member picked by the key (reduced by a runtime modulus); other keys go to the superclass.
    private Object handle(int code, Object... args) {
        int key = code % (0xb0918c43 ^ DispatchKey.seed());
        switch (key) {
            case 1219:
                {
                    oa signInResponse = (oa) args[0];
                    ApiClientImpl3 apiClientImpl3 = this.owner.get();
                    // If the owner has already been collected, the response is dropped and nothing
                    // is scheduled.
                    if (apiClientImpl3 != null) {
                        ((TaskHandler) ApiClientImpl3.dispatchStatic(312662, apiClientImpl3)).dispatch(53687, new ActionStep(this, apiClientImpl3, apiClientImpl3, signInResponse));
                    }
                    return null;
                }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    @BinderThread
    public final void onSignInResponse(oa signInResponse) {
        handle(203331, signInResponse);
    }
}
