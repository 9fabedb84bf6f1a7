package app.ui;

import android.net.Uri;

/**
 * An image reference: its position, its URI, height and width; built by ImageInfoCreator.
 */
public final class ImageInfo {
    public final int position;
    public final Uri uri;
    public final int height;
    public final int width;

    public ImageInfo(int position, Uri uri, int height, int width) {
        this.position = position;
        this.uri = uri;
        this.height = height;
        this.width = width;
    }
}
