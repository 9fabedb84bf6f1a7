package app.ui;

import android.view.ViewGroup;

/** Layout params of a drawer: peeking is set while the drawer shows only its edge. */
public class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {

    public boolean peeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
