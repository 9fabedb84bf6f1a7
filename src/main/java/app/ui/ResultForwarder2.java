/*
 * Forwards a delivered Status to a callback. onResult routes through dispatchImpl, whose matching
 * case calls listener.onResultDelivered with the same status. Other keys go to the superclass
 * dispatch.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ResultForwarder2 extends StatusCallbackStub {

    @KeepForSdk
    public final PendingResultCallback<Status> listener;

    @KeepForSdk
    public ResultForwarder2(PendingResultCallback<Status> listener) {
        this.listener = listener;
    }

    private Object dispatchImpl(int fn, Object... args) {
        fn = fn % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch(fn) {
            case 401:
                Status status = (Status) args[0];
                // The constructor does not check for null, so a null listener throws
                // NullPointerException here on the first delivery.
                this.listener.onResultDelivered(status);
                return null;
            default:
                return super.dispatch(fn, args);
        }
    }

    @Override
    @KeepForSdk
    public void onResult(Status status) {
        dispatchImpl(268831, status);
    }

    @Override
    public Object dispatch(int fn, Object... args) {
        return dispatchImpl(fn, args);
    }
}
