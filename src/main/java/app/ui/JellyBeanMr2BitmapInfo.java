package app.ui;

import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;

/**
 * Bitmap queries from API 18, where a bitmap can carry mipmaps.
 */
@RequiresApi(18)
public class JellyBeanMr2BitmapInfo extends BitmapInfo {

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2: // has mipmap
                return ((Bitmap) args[0]).hasMipMap();
            case 3: // set mipmap
                ((Bitmap) args[0]).setHasMipMap((Boolean) args[1]);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
