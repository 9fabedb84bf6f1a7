package app.ui;

/**
 * Fails the pending clear-account result with status 8 when the helper client that was built to
 * clear the account can't connect.
 */
public final class FailureListener implements ConnectionFailedListener {
    private final ApiClientImpl2 owner;
    private final MessageHandler2 result;

    public FailureListener(ApiClientImpl2 owner, MessageHandler2 result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        result.publishResult(new Status(StatusCodes.INTERNAL_ERROR));
    }
}
