package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/** A shortcut's icon: a drawable resource of a package, or a bitmap. */
public class ShortcutIcon {

    public final Context context;
    public final int resId;
    public final Bitmap bitmap;

    public ShortcutIcon(Context context, int resId) {
        this.context = context;
        this.resId = resId;
        this.bitmap = null;
    }

    public ShortcutIcon(Bitmap bitmap) {
        this.context = null;
        this.resId = 0;
        this.bitmap = bitmap;
    }

    /** Puts the icon into a legacy install-shortcut broadcast. */
    public void addToShortcutIntent(Intent intent) {
        if (this.bitmap != null) {
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, this.bitmap);
        } else {
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(this.context, this.resId));
        }
    }

    /** The platform icon, for shortcuts made through the shortcut manager. */
    public Icon toIcon() {
        return this.bitmap != null ? Icon.createWithBitmap(this.bitmap)
                : Icon.createWithResource(this.context, this.resId);
    }
}
