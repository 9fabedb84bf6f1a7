package app.ui;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Makes the platform subscription callback (with paging options) that hands each report to a
 * CustomActionBridge.
 */
public final class BinderCompat {
    private BinderCompat() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                final CustomActionBridge bridge = (CustomActionBridge) args[0];
                return new MediaBrowser.SubscriptionCallback() {
                    @Override
                    public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowser.MediaItem> children) {
                        bridge.onChildrenLoaded(parentId, children, null);
                    }

                    @Override
                    public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowser.MediaItem> children, @NonNull Bundle options) {
                        bridge.onChildrenLoaded(parentId, children, options);
                    }

                    @Override
                    public void onError(@NonNull String parentId) {
                        bridge.onError(parentId, null);
                    }

                    @Override
                    public void onError(@NonNull String parentId, @NonNull Bundle options) {
                        bridge.onError(parentId, options);
                    }
                };
            }
            default:
                return null;
        }
    }
}
