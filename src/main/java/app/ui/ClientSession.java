package app.ui;

import android.support.v4.util.ArraySet;

import java.util.Set;

/**
 * The API keys whose connection failures one screen resolves itself; it keeps the last failure it
 * took over (case 3) with the id of the client that failed.
 */
public final class ClientSession implements ConnectionFailureTracker {
    private final Set<ApiKey2<?>> keys = new ArraySet<>();
    public ConnectionResult failure;
    public int failedClientId = -1;

    public final Set<ApiKey2<?>> getKeys() {
        return keys;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                failure = (ConnectionResult) args[0];
                failedClientId = (Integer) args[1];
                return null;
            default:
                return null;
        }
    }
}
