package app.ui;

import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;

/**
 * Bitmap queries from API 19, where a reused bitmap's memory can be larger than its pixels need.
 */
@RequiresApi(19)
public class KitKatBitmapInfo extends JellyBeanMr2BitmapInfo {

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1: // memory the bitmap holds
                return ((Bitmap) args[0]).getAllocationByteCount();
            default:
                return super.dispatch(code, args);
        }
    }
}
