/*
 * Lets a Status carrying a resolution be started from a bound Activity under a fixed request code.
 * Both resolve and the overridden invoke pass their code to invokeImpl. invokeImpl takes the code
 * modulo a value derived from XorShiftRandom and switches on the remainder. Remainders it does not
 * handle go to the superclass's invoke. Subclasses supply only onResult.
 */
package app.ui;

import android.app.Activity;
import android.content.IntentSender;
import android.support.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class ActivityResolvingCallback<R extends Result> extends PendingResult<R> {

    public final int requestCode;

    public final Activity activity;

    public ActivityResolvingCallback(@NonNull Activity activity, int requestCode) {
        this.activity = Preconditions2.checkNotNull(activity, "Activity must not be null");
        this.requestCode = requestCode;
    }

    @Override
    @KeepForSdk
    public final void resolve(@NonNull Status status) {
        invokeImpl(53688, status);
    }

    @Override
    public abstract void onResult(@NonNull R result);

    // Maps an encoded operation code to its implementation.
    private final Object invokeImpl(int method, Object... args) {
        // The divisor is a constant XORed with XorShiftRandom.nextInt(), so which case a code
        // reaches depends on that generator's state at call time.
        int op = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 2:
                Status status = (Status) args[0];
                if (status.hasResolution()) {
                    try {
                        status.startResolution(this.activity, this.requestCode);
                        return null;
                    } catch (IntentSender.SendIntentException e) {
                        // When launching the resolution fails, a new Status(8) is dispatched in
                        // place of the original status.
                        this.invoke(236851, new Status(8));
                        return null;
                    }
                } else {
                    // A status without a resolution is passed on unchanged through invoke.
                    this.invoke(255799, status);
                    return null;
                }
            default:
                return super.invoke(op, args);
        }
    }

    @Override
    public Object invoke(int method, Object... args) {
        return this.invokeImpl(method, args);
    }
}
