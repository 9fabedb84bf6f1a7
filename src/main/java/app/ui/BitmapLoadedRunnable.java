/*
 * Delivers the outcome of one bitmap load for a URI on the main thread, working on state owned by
 * the image manager. A run either triggers a garbage collection and reposts itself, or caches the
 * bitmap and hands it, or a failure, to every request queued under that URI, then releases the
 * latch and removes the URI from a shared set. The garbage-collection pass comes first, so a run
 * with the pending flag set defers all delivery to the reposted run.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class BitmapLoadedRunnable implements Runnable {

    public final Bitmap bitmap;
    public final CountDownLatch latch;
    public final ImageManager cache;
    /**
     * Not final because the first run clears it, which makes the reposted run take the delivery
     * path instead of looping.
     */
    public boolean gcPending;
    public final Uri uri;

    private Object deliverBitmap(int i, Object... args) {
        // the operation is selected by i reduced with the runtime key
        switch (i % (0xb0918c43 ^ SwitchKey.value())) {
            case 2626:
                Preconditions.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
                boolean hasBitmap = this.bitmap != null;
                // The estimator lookup can be null; then nothing is cached and the pending flag is
                // ignored, so delivery proceeds at once.
                if (ImageManager.accessor(192659, cache) != null) {
                    if (this.gcPending) {
                        // run once more after a garbage collection
                        ((BitmapSizeEstimator) ImageManager.accessor(192659, cache)).dispatch(230540);
                        System.gc();
                        this.gcPending = false;
                        ((Handler) ImageManager.accessor(126340, cache)).post(this);
                        return null;
                    } else if (hasBitmap) {
                        ((BitmapSizeEstimator) ImageManager.accessor(192659, cache)).cacheBitmap(new UriWrapper(this.uri), this.bitmap);
                    }
                }
                // Removing the target claims its request list, so a second delivery for the same
                // URI finds null and notifies nobody.
                ImageTarget imageTarget = (ImageTarget) ((Map) ImageManager.accessor(82126, cache)).remove(this.uri);
                if (imageTarget != null) {
                    int size;
                    ArrayList list = (ArrayList) ImageTarget.accessor(281067, imageTarget);
                    size = list.size();
                    for (int index = 0; index < size; index++) {
                        ImageRequest imageRequest = (ImageRequest) list.get(index);
                        if (hasBitmap) {
                            imageRequest.dispatch(53687, (Context) ImageManager.accessor(6329, cache), this.bitmap, Boolean.valueOf(false));
                        } else {
                            ((Map) ImageManager.accessor(180023, cache)).put(this.uri, Long.valueOf(SystemClock.elapsedRealtime()));
                            imageRequest.dispatch(138955, (Context) ImageManager.accessor(6329, cache), (MemoryCache) ImageManager.accessor(183178, cache), Boolean.valueOf(false));
                        }
                        if (!(imageRequest instanceof HostRequest)) {
                            ((Map) ImageManager.accessor(25275, cache)).remove(imageRequest);
                        }
                    }
                }
                this.latch.countDown();
                synchronized (ImageManager.accessor(214759)) {
                    ((HashSet) ImageManager.accessor(107388)).remove(this.uri);
                }
                return null;
            default:
                return null;
        }
    }

    public final Object invoke(int i, Object... args) {
        return deliverBitmap(i, args);
    }

    public BitmapLoadedRunnable(ImageManager imageManager, Uri uri, Bitmap bitmap, boolean gcPending, CountDownLatch countDownLatch) {
        this.cache = imageManager;
        this.uri = uri;
        this.bitmap = bitmap;
        this.gcPending = gcPending;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        deliverBitmap(264740);
    }
}
