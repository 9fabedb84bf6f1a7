package app.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.WeakReference;

/** An image request whose drawable goes to a host, held weakly, together with its uri. */
public final class HostRequest extends ImageRequest {

    public final WeakReference<ImageHost> hostRef;

    public HostRequest(ImageHost host, Uri uri) {
        super(uri, 0);
        if (host == null) {
            throw new NullPointerException("null reference");
        }
        this.hostRef = new WeakReference<>(host);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: { // hand the drawable to the host, unless it was only a placeholder
                Drawable drawable = (Drawable) args[0];
                boolean isRequestedDrawable = ((Boolean) args[3]).booleanValue();
                ImageHost host = this.hostRef.get();
                if (host != null) {
                    host.onImageLoaded(this.uriWrapper.uri, drawable, isRequestedDrawable);
                }
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HostRequest)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        HostRequest that = (HostRequest) other;
        ImageHost host = this.hostRef.get();
        return host != null && host == that.hostRef.get()
                && EqualityHelper.areEqual(this.uriWrapper.uri, that.uriWrapper.uri);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(this.uriWrapper.uri);
    }
}
