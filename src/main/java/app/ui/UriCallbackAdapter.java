package app.ui;

import android.net.Uri;
import android.os.Bundle;

/**
 * Session callback adapter for API 23: it forwards the play-from-uri callback, with its arguments
 * unchanged, to the holder given at construction.
 */
public class UriCallbackAdapter {
    public final BaseHolder holder;

    public UriCallbackAdapter(BaseHolder holder) {
        this.holder = holder;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 16: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                holder.dispatch(195812, uri, extras);
                break;
            }
        }
        return null;
    }
}
