/*
 * Wraps a few Bitmap operations behind one integer-coded dispatch method, which reduces the code
 * to a remainder and branches on it, reading its arguments from the args array.
 */
package app.ui;

import android.graphics.Bitmap;

public class BitmapInfo {

    private Object dispatchBitmap(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1:
                final Bitmap bitmap = (Bitmap) args[0];
                // Returns the bitmap's byte count, boxed as an Integer.
                return bitmap.getByteCount();
            case 2:
                final Bitmap checkedBitmap = (Bitmap) args[0];
                return false;
            case 3:
                final Bitmap ignoredBitmap = (Bitmap) args[0];
                final boolean ignoredFlag = (Boolean) args[1];
                break;

        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchBitmap(code, args);
    }
}
