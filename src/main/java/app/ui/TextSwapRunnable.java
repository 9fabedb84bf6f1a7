/*
 * Runnable that, when run, walks count positions across parallel lists in one pass. It hands each
 * from-view its from-text and each to-view its to-text through Cleaner.dispatchStatic. The lists
 * are stored as passed, so changes made to them before run are seen.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.ui.TransitionImplBase;

public class TextSwapRunnable implements Runnable {

    public final TransitionImplBase owner;
    public final int count;
    public final ArrayList fromViews;
    public final ArrayList fromTexts;
    public final ArrayList toViews;
    public final ArrayList toTexts;

    public TextSwapRunnable(final TransitionImplBase owner, final int count, final ArrayList fromViews, final ArrayList fromTexts, final ArrayList toViews, final ArrayList toTexts) {
        this.owner = owner;
        this.count = count;
        this.fromViews = fromViews;
        this.fromTexts = fromTexts;
        this.toViews = toViews;
        this.toTexts = toTexts;
    }

    private Object dispatchRun(int code, Object... args) {
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // All four lists must hold at least count entries, or get throws
                // IndexOutOfBoundsException. Because the lists are raw, a wrong element type fails
                // only at the cast.
                for (int i = 0; i < this.count; ++i) {
                    Cleaner.dispatchStatic(56975, (View) this.fromViews.get(i), (String) this.fromTexts.get(i));
                    Cleaner.dispatchStatic(56975, (View) this.toViews.get(i), (String)this.toTexts.get(i));
                }
                return null;
            default:
            return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchRun(code, args);
    }

    @Override
    public void run() {
        dispatchRun(242634);
    }
}
