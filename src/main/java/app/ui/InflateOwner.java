package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Inflates layouts on the shared inflate thread and tells the callback on the thread that created
 * it. A layout that fails off the main thread is inflated again on that thread.
 */
public class InflateOwner {
    public final LayoutInflater inflater;
    public final Handler handler;
    public final AsyncInflater requestPool;

    public InflateOwner(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.handler = new Handler(new InflateResultHandler(this));
        this.requestPool = (AsyncInflater) AsyncInflater.getInstance(7);
    }

    public void inflate(int resid, ViewGroup parent, InflateCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback argument may not be null!");
        }
        ViewHolder request = (ViewHolder) requestPool.route(2);
        request.stateHolder = this;
        request.viewType = resid;
        request.container = parent;
        request.contentHolder = callback;
        requestPool.route(1, request);
    }
}
