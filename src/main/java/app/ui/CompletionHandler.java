package app.ui;

import android.support.annotation.NonNull;

/**
 * Finishes clearing the default account: on success a connected API client reconnects, the
 * status becomes the pending result, and a helper client built only for the clearing is
 * disconnected.
 */
public final class CompletionHandler extends PendingResult<Status> {
    private final ApiClientImpl2 owner;
    private final MessageHandler2 result;
    private final boolean disconnectAfter;
    private final GoogleApiClient client;

    public CompletionHandler(ApiClientImpl2 owner, MessageHandler2 result, boolean disconnectAfter,
            GoogleApiClient client) {
        this.owner = owner;
        this.result = result;
        this.disconnectAfter = disconnectAfter;
        this.client = client;
    }

    @Override
    public void resolve(@NonNull Status status) {
        onResult(status);
    }

    @Override
    public void onResult(@NonNull Status status) {
        // Case 16 of the client: connected; case 22: reconnect; case 6: disconnect.
        if ((Boolean) status.dispatch(7) && (Boolean) owner.Qqj(16)) {
            owner.Qqj(22);
        }
        result.publishResult(status);
        if (disconnectAfter) {
            client.dispatch(6);
        }
    }
}
