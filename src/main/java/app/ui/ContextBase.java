package app.ui;

import android.content.Context;
import android.print.PrintAttributes;
import android.support.annotation.RequiresApi;

/**
 * Printing from a context: code 1 copies the print attributes that a print job keeps (media size,
 * resolution, margins and colour mode) into a new builder, which subclasses for later releases
 * extend. enabled starts set; the subclasses for later releases clear it.
 */
@RequiresApi(19)
public class ContextBase {
    public final Context context;
    public boolean enabled = true;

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
}
