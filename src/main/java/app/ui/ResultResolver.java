package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * The failure of an availability check over several APIs: the connection result of each API's
 * client, by key.
 */
public final class ResultResolver extends Exception {
    private final Map<ApiKey2<?>, ConnectionResult> results;

    public ResultResolver(Map<ApiKey2<?>, ConnectionResult> results) {
        this.results = results;
    }

    public final Map<ApiKey2<?>, ConnectionResult> getResults() {
        return results;
    }

    /** The result of the given API's client; it must have been part of the check. */
    public final ConnectionResult resultFor(ApiCall<?> api) {
        ApiKey2<?> key = api.getApiKey();
        Checks.checkArgument(results.get(key) != null, "The given API was not part of the availability request.");
        return results.get(key);
    }

    @Override
    public String getMessage() {
        ArrayList<String> parts = new ArrayList<>();
        boolean allFailed = true;
        for (Map.Entry<ApiKey2<?>, ConnectionResult> entry : results.entrySet()) {
            if ((Boolean) entry.getValue().dispatch(5)) {
                allFailed = false;
            }
            parts.add(entry.getKey().dispatch(1) + ": " + entry.getValue());
        }
        return (allFailed ? "None of the queried APIs are available. " : "Some of the queried APIs are unavailable. ")
                + TextUtils.join("; ", parts);
    }
}
