package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.print.PrintAttributes;
import android.support.annotation.RequiresApi;

/**
 * One print job of an image: the printer context that loads it, the image's uri, the document
 * name, the attributes of the current layout, the bitmap that the last layout loaded and the
 * layout task that is still running (null once it ends or is cancelled).
 */
@RequiresApi(19)
public class PdfPrintAdapter {
    public final ContextBase renderer;
    public final String documentName;
    public final Uri uri;
    public PrintAttributes attributes;
    public PrintLayoutTask layoutTask;
    public Bitmap bitmap;

    public PdfPrintAdapter(ContextBase renderer, String documentName, Uri uri) {
        this.renderer = renderer;
        this.documentName = documentName;
        this.uri = uri;
    }

    /** Code 3 gives the adapter's current print attributes. */
    public static Object getAttributes(int code, PdfPrintAdapter adapter) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return adapter.attributes;
            default:
                return null;
        }
    }
}
