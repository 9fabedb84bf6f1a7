package app.ui;

import android.media.browse.MediaBrowser;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Makes the platform subscription callback that hands a node's children, or its failure, to a
 * result sender.
 */
public final class MediaBrowserBridge {
    private MediaBrowserBridge() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: {
                final ResultSender sender = (ResultSender) args[0];
                return new MediaBrowser.SubscriptionCallback() {
                    @Override
                    public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowser.MediaItem> children) {
                        sender.sendResult(parentId, children);
                    }

                    @Override
                    public void onError(@NonNull String parentId) {
                        sender.sendEmpty(parentId);
                    }
                };
            }
            default:
                return null;
        }
    }
}
