/*
 * Funnels two bitmap operations through one private dispatcher. getAllocationSize and copyBitmap
 * each pass a fixed message with boxed arguments. The message is reduced modulo a seed-derived
 * value to pick a case, and any key not handled here goes to the superclass dispatcher.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapSizeEstimator extends BitmapSizeCalculator {
    private Object dispatchInternal(int message, Object... value) {
        Object obj = null;
        int key = message % (0xb0918c43 ^ DispatchKey.seed());
        switch (key) {
            case 5:
                super.copyBitmap(((Boolean) value[0]).booleanValue(), (UriWrapper) value[1], (Bitmap) value[2], (Bitmap) value[3]);
                break;
            case 17:
                Bitmap bitmap = (Bitmap) value[1];
                // Size is row stride times height, so 1600 row bytes by 900 rows gives 1440000;
                // only value[1] is measured and value[0] is ignored.
                obj = Integer.valueOf(bitmap.getRowBytes() * bitmap.getHeight());
                break;
            default:
                // The superclass receives the already reduced key, not the caller's original
                // message.
                return super.dispatch(key, value);
        }
        return obj;
    }

    @Override
    public Object dispatch(int message, Object... value) {
        return dispatchInternal(message, value);
    }

    @Override
    public final int getAllocationSize(Object previousBitmap, Object newBitmap) {
        int intValue = ((Integer) dispatchInternal(138969, previousBitmap, newBitmap)).intValue();
        return intValue;
    }

    @Override
    public final void copyBitmap(boolean recycleOriginal, Object value, Object previousBitmap, Object newBitmap) {
        dispatchInternal(198959, Boolean.valueOf(recycleOriginal), value, previousBitmap, newBitmap);
    }

    protected BitmapSizeEstimator() {
        super(0);
    }
}
