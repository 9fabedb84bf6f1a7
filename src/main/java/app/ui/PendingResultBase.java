package app.ui;

import android.os.Looper;
import android.support.annotation.NonNull;

/**
 * A pending result that an API client owns. cleanupClient cancels it; dispatch code 5 tells
 * whether its result (or the cancelled status) is ready.
 */
public abstract class PendingResultBase<R extends Result> extends BasePendingResult<R> {

    @Deprecated
    public PendingResultBase(@NonNull Looper looper) {
        super(new ResultHolder<R>(looper));
    }

    public PendingResultBase(GoogleApiClient client) {
        super(client);
    }

    public void cleanupClient() {
        cancel();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                synchronized (lock) {
                    return ready;
                }
            default:
                return super.dispatch(code, args);
        }
    }
}
