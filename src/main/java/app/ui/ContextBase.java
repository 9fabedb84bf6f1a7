package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.print.PrintAttributes;
import android.support.annotation.RequiresApi;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Printing from a context: code 1 copies the print attributes that a print job keeps (media size,
 * resolution, margins and colour mode) into a new builder, which subclasses for later releases
 * extend. enabled starts set; the subclasses for later releases clear it. While it is clear, or
 * while pageCount is 0, a loaded image is turned to the orientation of the paper.
 */
@RequiresApi(19)
public class ContextBase {
    public final Context context;
    public boolean enabled = true;
    public int pageCount;

    public ContextBase(Context context) {
        this.context = context;
    }

    public Object invoke(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // copy the attributes
                PrintAttributes attributes = (PrintAttributes) args[0];
                PrintAttributes.Builder builder = new PrintAttributes.Builder()
                        .setMediaSize(attributes.getMediaSize())
                        .setResolution(attributes.getResolution());
                if (attributes.getMinMargins() != null) {
                    builder.setMinMargins(attributes.getMinMargins());
                }
                if (attributes.getColorMode() != 0) {
                    builder.setColorMode(attributes.getColorMode());
                }
                return builder;
            }
            default:
                return null;
        }
    }

    /** Loads the image at uri through the context's content resolver; null if it can't be decoded. */
    public static Bitmap loadBitmap(ContextBase renderer, Uri uri) throws FileNotFoundException {
        if (uri == null || renderer.context == null) {
            throw new IllegalArgumentException("bad argument to loadBitmap");
        }
        InputStream in = renderer.context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // The bitmap is already decoded.
            }
        }
    }

    /** Code 10: whether the bitmap is portrait, that is no wider than high. */
    public static Object isPortrait(int opcode, Bitmap bitmap) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                return bitmap.getWidth() <= bitmap.getHeight();
            default:
                return null;
        }
    }
}
