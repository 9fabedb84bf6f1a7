/*
 * Loads images for ImageViews and ImageHost targets from a Uri or a resource ID. Each
 * request-building case wraps its target in an ImageViewTarget or HostRequest, optionally with a
 * default resource, and hands it back to dispatchImpl. The loading case checks for the main thread
 * and runs a LoadImageTask synchronously with this manager. Other classes reach the manager's
 * fields, the shared lock and the static pendingUris set through accessor. accessor also creates
 * the single shared instance on first use. Bitmaps come from bitmapLoader only when it is
 * non-null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageManager {

  /**
   * Created lazily by accessor from the first Context passed in; later contexts are ignored.
   */
  public static ImageManager instance;
  public static final Object lock = new Object();

  public final Context context;
  public final Handler mainHandler;
  public final ExecutorService executor;
  public final BitmapSizeEstimator bitmapLoader;
  public final MemoryCache memoryCache;
  public final Map<ImageRequest, ImageTarget> pendingRequests;
  public final Map<Uri, ImageTarget> uriRequests;
  public final Map<Uri, Long> lastLoadTimes;

  /**
   * Static, so it is shared by all ImageManager instances rather than owned by one.
   */
  public static HashSet<Uri> pendingUris = new HashSet<>();


  public ImageManager(Context context, boolean lowPriority) {
    super();

    // Keeps the application context, so the manager, which is held in a static field, holds no
    // Activity.
    this.context = context.getApplicationContext();
    // Bound to the main looper, so messages it posts run on the UI thread.
    this.mainHandler = new ApiHandler(Looper.getMainLooper());
    // Four worker threads; any further submitted tasks wait in the pool's queue.
    this.executor = Executors.newFixedThreadPool(4);
    this.bitmapLoader = lowPriority ?
            null :
            null;
    this.memoryCache = new MemoryCache();
    this.pendingRequests = new HashMap<>();
    this.uriRequests = new HashMap<>();
    this.lastLoadTimes = new HashMap<>();
  }

  public static Object accessor(int key, Object... args) {
    switch (key % (0xb0918c43 ^ KeyProvider.key())) {
      case 8:
        Context context = (Context) args[0];
        // Later calls return the first instance unchanged. The context argument is used only on
        // the first call.
        if (instance == null) instance = new ImageManager(context, false);
        return instance;

      case 9:
        return (Bitmap) ((ImageManager) args[0]).dispatchImpl(25274, (UriWrapper) args[1]);

      case 11:
        return ((ImageManager) args[0]).pendingRequests;

      case 13:
        return ((ImageManager) args[0]).context;

      case 14:
        return ((ImageManager) args[0]).memoryCache;

      case 15:
        return lock;

      case 16:
        return pendingUris;

      case 17:
        return ((ImageManager) args[0]).lastLoadTimes;

      case 18:
        return ((ImageManager) args[0]).uriRequests;

      case 19:
        return ((ImageManager) args[0]).executor;

      case 20:
        return ((ImageManager) args[0]).mainHandler;

      case 21:
        return ((ImageManager) args[0]).bitmapLoader;
    }
    return null;
  }

  private Object dispatchImpl(int key, Object... args) {
    switch (key % (0xb0918c43 ^ KeyProvider.key())) {
      case 3: {
        ImageView imageView = (ImageView) args[0];
        Uri uri = (Uri) args[1];
        int defaultResId = (int) args[2];
        ImageRequest request = new ImageViewTarget(imageView, uri);
        // defaultResId is set on the request before it is handed on, so the load sees it from the
        // start.
        request.defaultResId = defaultResId;
        dispatchImpl(262126, request);
        return null;
      }

      case 4: {
        ImageHost host = (ImageHost) args[0];
        Uri uri = (Uri) args[1];
        dispatchImpl(262126, new HostRequest(host, uri));
        return null;
      }

      case 5: {
        ImageHost host = (ImageHost) args[0];
        Uri data = (Uri) args[1];
        int imageId = (int) args[2];
        ImageRequest request = new HostRequest(host, data);
        request.defaultResId = imageId;
        dispatchImpl(262126, request);
        return null;
      }

      case 1: {
        ImageView imageView = (ImageView) args[0];
        int resId = (int) args[1];
        dispatchImpl(262126, new ImageViewTarget(imageView, resId));
        return null;
      }

      case 2: {
        ImageView imageView = (ImageView) args[0];
        Uri uri = (Uri) args[1];
        dispatchImpl(262126, new ImageViewTarget(imageView, uri));
        return null;
      }

      case 10: {
        UriWrapper uriWrapper = (UriWrapper) args[0];
        BitmapSizeCalculator imageLoader = this.bitmapLoader;
        // With no loader, the result is null rather than an exception.
        return imageLoader == null ? null : (Bitmap) imageLoader.getBitmap(uriWrapper);
      }

      case 12: {
        ImageRequest request = (ImageRequest) args[0];
        // The main-thread check comes before the task is built. run() is called directly, so the
        // task starts on the calling thread rather than on executor.
        Preconditions.checkMainThread("ImageManager.loadImage() must be called in the main thread");
        new LoadImageTask(this, request).run();
        return null;
      }
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return dispatchImpl(key, args);
  }
}
