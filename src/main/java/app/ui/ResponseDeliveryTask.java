/*
 * Runnable that carries the outcome of a request (url, status code, error, body and headers) and,
 * when run, hands them to a listener. run routes through dispatchLocal, whose one case calls
 * reportFailure with every stored field; other keys do nothing.
 */
package app.ui;

import android.support.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
public final class ResponseDeliveryTask implements Runnable {
    public final byte[] body;
    public final Map<String, List<String>> headers;
    public final Listener delivery;
    public final int statusCode;
    public final Throwable error;
    public final String url;

    public ResponseDeliveryTask(String url, Listener listener, int statusCode, Throwable error, byte[] body, Map<String, List<String>> map) {
        // Listener is validated first, before any field is stored.
        Preconditions2.checkNotNull(listener);
        this.delivery = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = map;
    }

    public ResponseDeliveryTask(String url, Listener listener, int statusCode, Throwable error, byte[] body, Map map, AccessMarker marker) {
        // The extra marker argument is dropped; construction is the same as the six-argument form.
        this(url, listener, statusCode, error, body, map);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                this.delivery.reportFailure(this.url, this.statusCode, this.error, this.body, this.headers);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchLocal(179474, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
