package app.ui;

import android.support.v4.util.ArrayMap;

import java.util.Map;
import java.util.Set;

/**
 * Checks that the clients of several APIs can connect. Each key's result is recorded once; when
 * all are in, the task gets each key's endpoint package, or fails with every key's result if one
 * of them failed.
 */
public final class FailureListener2 {
    private final ArrayMap<ApiKey2<?>, ConnectionResult> results = new ArrayMap<>();
    private final ArrayMap<ApiKey2<?>, String> endpoints = new ArrayMap<>();
    private final PendingTask<Map<ApiKey2<?>, String>> pending = new PendingTask<>();
    private int remaining;
    private boolean failed;

    public FailureListener2(Iterable<? extends ApiCall<?>> apis) {
        for (ApiCall<?> api : apis) {
            results.put(api.getApiKey(), null);
        }
        remaining = results.keySet().size();
    }

    public final Set<ApiKey2<?>> getKeys() {
        return results.keySet();
    }

    public final Task<Map<ApiKey2<?>, String>> getTask() {
        return pending.getTask();
    }

    public final void record(ApiKey2<?> key, ConnectionResult result, String endpoint) {
        results.put(key, result);
        endpoints.put(key, endpoint);
        remaining--;
        if (!(Boolean) result.dispatch(5)) {
            failed = true;
        }
        if (remaining == 0) {
            if (failed) {
                pending.invoke(2, new ResultResolver(results));
            } else {
                pending.setResult(endpoints);
            }
        }
    }
}
