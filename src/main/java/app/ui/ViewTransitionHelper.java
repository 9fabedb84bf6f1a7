package app.ui;

import android.support.annotation.RequiresApi;

@RequiresApi(17)
public class ViewTransitionHelper extends CardViewHelper {
    public ViewTransitionHelper() {
    }

    private Object installListener(int id, Object... args) {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1796:
                // Stores a painter bound to this helper in a static field. It therefore applies to
                // every CardDrawable, and the helper that runs last wins.
                CardDrawable.renderer = new RoundRectPainter(this);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return installListener(id, args);
    }
}
