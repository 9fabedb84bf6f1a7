package app.ui;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

/**
 * Media service that defines {@link #onLoadChildren(String, MediaBrowserService.Result, Bundle)} by delegating calls to the listener.
 */
public class ChildrenLoader extends MediaService {
    public ChildrenLoader(Context context, ExtendedDispatchable initializer) {
        super(context, initializer);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int key = id % (0xb0918c43 ^ DispatchKey.get());
        switch (key) {
            case 7:
                // Result is cast raw here, so its item type is not checked at this point.
                onLoadChildren((String) args[0], (MediaBrowserService.Result) args[1], (Bundle) args[2]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    /**
     * The result is wrapped in a ParcelReceiver before it reaches the delegate; parentId and
     * options pass through unchanged.
     */
    @Override
    public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result, Bundle options) {
        ((ExtendedDispatchable) delegate).dispatch(272203, parentId, new ParcelReceiver<>(result), options);
    }
}
