/*
 * Runnable that, when run, passes the typeface it was built with to owner.callback through
 * dispatch. Both the owner and the typeface are fixed at construction.
 */
package app.ui;

import android.graphics.Typeface;

public class TypefaceApplier implements Runnable {
    public final FontFetchTask owner;
    public final Typeface typeface;

    public TypefaceApplier(FontFetchTask accessor, Typeface typeface) {
        this.owner    = accessor;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        handle(94208);
    }

    public Object dispatch(int key, Object... A) {
        return handle(key, A);
    }

    private Object handle(int key, Object... A) {
        switch(key % (Execution.getActorId()^0xb0918c43)) {
            case 2626: {
                // Only this case does any work. owner.callback must be set by the time run
                // executes, or this throws NullPointerException.
                owner.callback.dispatch(34740, typeface);
                return null;
            }
            default:
                return null;
        }
    }

}
