package app.ui;

/**
 * Asks the API manager whether the client of one key may be disconnected; the answer completes
 * the pending task.
 */
public final class ApiKeyRequest {
    private final ApiKey2<?> key;
    private final PendingTask<Boolean> pending = new PendingTask<>();

    public ApiKeyRequest(ApiKey2<?> key) {
        this.key = key;
    }

    public final ApiKey2<?> getKey() {
        return key;
    }

    public final PendingTask<Boolean> getPending() {
        return pending;
    }
}
