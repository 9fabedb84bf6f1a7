package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

/**
 * Starts one image request on the main thread: a request already waiting elsewhere is moved, a
 * cached image is shown at once, a uri that recently failed shows the default drawable, and
 * otherwise the request waits for its uri's load, which starts once per uri.
 */
public final class LoadImageTask implements Runnable {

    /** A uri whose load failed is not tried again for an hour. */
    public static final long RETRY_AFTER_MS = 3600000L;

    public final ImageManager manager;
    public final ImageRequest request;

    public LoadImageTask(ImageManager manager, ImageRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        Preconditions.checkMainThread("LoadImageRunnable must be executed on the main thread");
        ImageTarget previous = this.manager.pendingRequests.get(this.request);
        if (previous != null) {
            this.manager.pendingRequests.remove(this.request);
            previous.remove(this.request);
        }
        Uri uri = this.request.uriWrapper.uri;
        if (uri == null) {
            this.request.dispatch(3, this.manager.context, this.manager.memoryCache, Boolean.TRUE);
            return;
        }
        Bitmap cached = (Bitmap) this.manager.dispatch(10, this.request.uriWrapper);
        if (cached != null) {
            this.request.dispatch(1, this.manager.context, cached, Boolean.TRUE);
            return;
        }
        Long lastFailure = this.manager.lastLoadTimes.get(uri);
        if (lastFailure != null) {
            if (SystemClock.elapsedRealtime() - lastFailure.longValue() < RETRY_AFTER_MS) {
                this.request.dispatch(3, this.manager.context, this.manager.memoryCache, Boolean.TRUE);
                return;
            }
            this.manager.lastLoadTimes.remove(uri);
        }
        this.request.dispatch(3, this.manager.context, this.manager.memoryCache, Boolean.FALSE);
        ImageTarget target = this.manager.uriRequests.get(uri);
        if (target == null) {
            target = new ImageTarget(this.manager, uri);
            this.manager.uriRequests.put(uri, target);
        }
        target.add(this.request);
        if (!(this.request instanceof HostRequest)) {
            this.manager.pendingRequests.put(this.request, target);
        }
        synchronized (ImageManager.lock) {
            if (!ImageManager.pendingUris.contains(uri)) {
                ImageManager.pendingUris.add(uri);
                target.load();
            }
        }
    }
}
