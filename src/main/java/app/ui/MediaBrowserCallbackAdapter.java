/*
 * Adapts MediaBrowser subscription callbacks to the wrapped callback. Loaded children reach
 * callback.onResult with the parent id, the list and the options. Errors reach callback.dispatch
 * with the parent id and options. Ids without a case pass their reduced value to the parent.
 */
package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.List;

public class MediaBrowserCallbackAdapter<T extends ResultCallback> extends BaseCallback<T> {
    public MediaBrowserCallbackAdapter(T callback) {
        super(callback);
    }

    @Override
    public void onChildrenLoaded(@NonNull String parentId, List<MediaBrowser.MediaItem> children, @NonNull Bundle options) {
        invoke(287380, parentId, children, options);
    }

    @Override
    public void onError(@NonNull String parentId, @NonNull Bundle options) {
        invoke(72637, parentId, options);
    }

    @Override
    public Object invoke(int className, Object... d) {
        int id = className % (0xb0918c43 ^ DispatchSeed.value());
        switch (id) {
            case 2: {
                String parentId = (String) d[0];
                List<MediaBrowser.MediaItem> children = (List<MediaBrowser.MediaItem>) d[1];
                Bundle options = (Bundle) d[2];
                callback.onResult(parentId, children, options);
                return null;
            }
            case 3: {
                String parentId = (String) d[0];
                Bundle options = (Bundle) d[1];
                callback.dispatch(142771, parentId, options);
                return null;
            }
        }
        return super.invoke(id, d);
    }

}
