package app.ui;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * The requests waiting on one uri. Its image is read once, off the main thread, from the content
 * resolver; the result, or none, then goes to every waiting request on the main thread.
 */
public final class ImageTarget {

    public final ImageManager manager;
    public final Uri uri;
    public final ArrayList<ImageRequest> requests = new ArrayList<>();

    public ImageTarget(ImageManager manager, Uri uri) {
        this.manager = manager;
        this.uri = uri;
    }

    public static Object accessor(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: // waiting requests
                return ((ImageTarget) args[0]).requests;
            default:
                return null;
        }
    }

    public void add(ImageRequest request) {
        this.requests.add(request);
    }

    public void remove(ImageRequest request) {
        this.requests.remove(request);
    }

    /** Reads the image on the manager's executor and delivers it on the main thread. */
    public void load() {
        this.manager.executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                ContentResolver resolver = manager.context.getContentResolver();
                try (InputStream in = resolver.openInputStream(uri)) {
                    if (in != null) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception e) {
                    // An unreadable uri delivers no image; the requests show their defaults.
                    bitmap = null;
                }
                CountDownLatch latch = new CountDownLatch(1);
                manager.mainHandler.post(new BitmapLoadedRunnable(manager, uri, bitmap, false, latch));
            }
        });
    }
}
