/*
 * Builds an exception from a status: dispatch returns a ResolutionHandler when the status reports
 * a resolution and a CodedException otherwise, and create wraps that in a typed call.
 */
package app.ui;

import android.support.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class TransitionFactory {

    @KeepForSdk
    @NonNull
    public static CodedException create(@NonNull Status status) {
        // The cast needs the result to be a CodedException or null; a code that reduces to the
        // default case yields null.
        return (CodedException) dispatch(300012, status);
    }

    public static Object dispatch(int code, Object... params) {

        while (true) {

            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

                case 2:
                    // A status that can be resolved gets the resolvable variant
                    Status status = (Status) params[0];
                    return status.hasResolution()
                        ? new ResolutionHandler(status)
                        : new CodedException(status);

                default:
                    return null;
            }
        }
    }

}
