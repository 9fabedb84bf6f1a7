/*
 * Receives typeface-load callbacks and forwards each loaded Typeface, together with the helper and
 * the weakly held target, to TextHelper's static dispatcher. After reduction, remainder 4 handles
 * a loaded font, remainder 3 returns null, and every other remainder goes to TypefaceCallbackBase.
 */
package app.ui;

import android.graphics.Typeface;

import java.lang.ref.WeakReference;

public class FontLoadCallback extends TypefaceCallbackBase {
    public final TextHelper loader;
    /**
     * Held weakly so that a pending font load does not keep the target reachable.
     */
    public final WeakReference targetRef;

    public FontLoadCallback(TextHelper fontHelper, WeakReference target) {
        this.loader = fontHelper;
        this.targetRef = target;
    }

    private Object dispatchTypeface(int n, Object... array){
        final int n2 = n %= (0xb0918c43 ^ DispatchKey.value());
        if (n2 == 3) {
            final int intValue = (int) array[0];
        }
        else if (n2 == 4) {
            final Typeface typeface = (Typeface) array[0];
            TextHelper.dispatchStatic(75811, this.loader, this.targetRef, typeface);
        }
        else {
            return super.dispatch(n, array);
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object... array){
        return dispatchTypeface(n, array);
    }
}
