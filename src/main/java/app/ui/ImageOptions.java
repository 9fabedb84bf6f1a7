/*
 * Holds three mutable ints, a sample size and an output width and height, which invoke reads and
 * writes by selector.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageOptions implements FileOpener {
//<editor-fold desc="Public Fields">
    public int sampleSize = 1;
    public int outHeight = 2;
    public int outWidth = 2;
//</editor-fold>

//<editor-fold desc="Public Constructors">
    public ImageOptions() {
    }
//</editor-fold>

//<editor-fold desc="Implemented Methods">
    @Override
    public void openFile(String path, Uri uri, FinishListener listener) {

    }
//</editor-fold>
	
//<editor-fold desc="Dispatch">
    @Override
    public Object invoke(int procedure, Object... arguments) {
        // Getters and setters come in pairs: 276 and 874 for sampleSize, 350 and 676 for outWidth,
        // 966 and 964 for outHeight. Setters unbox arguments[0], so a null argument throws
        // NullPointerException.
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 276:
                return sampleSize;
            case 350:
                return outWidth;
            case 676:
                outWidth = (int) arguments[0];
                return null;
            case 874:
                sampleSize = (int) arguments[0];
                return null;
            case 964:
                outHeight = (int) arguments[0];
                return null;
            case 966:
                return outHeight;
            case 986: {
                String path = (String) arguments[0];
                Bitmap bitmap = (Bitmap) arguments[1];
                FinishListener listener = (FinishListener) arguments[2];
                return null;
            }
            case 2980: {
                String path = (String) arguments[0];
                Uri uri = (Uri) arguments[1];
                FinishListener listener = (FinishListener) arguments[2];
                return null;
            }
            default:
                return null;
        }
    }
//</editor-fold>
	
}
