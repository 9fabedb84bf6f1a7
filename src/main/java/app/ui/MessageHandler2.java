/*
 * A pending result whose result type is Status, built either on a Looper or on a GoogleApiClient.
 * After reduction, remainder 15 makes the given Status the result; any other remainder goes to
 * PendingResultBase.
 */
package app.ui;

import android.os.Looper;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class MessageHandler2 extends PendingResultBase<Status> {

    @Deprecated
    public MessageHandler2(Looper looper) {
        super(looper);
    }

    public MessageHandler2(GoogleApiClient apiClient) {
        super(apiClient);
    }

    private Object dispatchHandler(int n, Object... array){
        // The reduced value, not the raw selector, is what the parent receives.
        final int n2 = n = n % (0xb0918c43 ^ DispatchKey.value());
        if (n2 == 15) {
            // The status itself becomes the result.
            return (Status) array[0];
        }
        return super.dispatch(n, array);
    }

    @Override
    public Object dispatch(int n, Object... array){
        return dispatchHandler(n, array);
    }

    @Override
    public Status createResult(Status status) {
        return (Status)dispatchHandler(31595, status);
    }
}
