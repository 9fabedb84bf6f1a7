package app.ui;

import java.util.concurrent.locks.Lock;

/**
 * One API's part in a connecting ApiClientImpl3: which API it is, whether the API is required,
 * and the report of its service binding, which counts the client as answered.
 */
public final class ClientOptions implements ConnectionProgressCallbacks {
    public final ApiClientImpl3 client;
    public final ApiKey<?> api;
    public final boolean isRequired;

    public ClientOptions(ApiClientImpl3 client, ApiKey<?> api, boolean isRequired) {
        this.client = client;
        this.api = api;
        this.isRequired = isRequired;
    }

    public static Object query(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return ((ClientOptions) args[0]).isRequired;
            default:
                return null;
        }
    }

    @Override
    public final void onConnectionResult(ConnectionResult result) {
        Lock lock = (Lock) ApiClientImpl3.dispatchStatic(18, client);
        lock.lock();
        try {
            // Reports from a later step are dropped.
            if (!(Boolean) ApiClientImpl3.dispatchStatic(7, client, 0)) {
                return;
            }
            if (!(Boolean) result.dispatch(5)) {
                ApiClientImpl3.dispatchStatic(4, client, result, api, isRequired);
            }
            // The last answer starts the next step.
            if ((Boolean) ApiClientImpl3.dispatchStatic(30, client)) {
                ApiClientImpl3.dispatchStatic(29, client);
            }
        } finally {
            lock.unlock();
        }
    }
}
