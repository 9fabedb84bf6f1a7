/*
 * Maps a Status to an exception for ApiClientKey by passing it to dispatch. Only the reduced index
 * 1479 builds a result, using TransitionFactory.create, and any other index makes getException
 * return null.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk public class ResultExceptionProvider
        implements ApiClientKey {

    @Override
    public Exception getException(Status status) {
        return (Exception) dispatch(276225,status);
    }

    @Override public Object dispatch(int method, Object... args) {
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1479:
                Status status = (Status)args[0];
                return TransitionFactory.create(status);
        }
        return null;
    }
}
