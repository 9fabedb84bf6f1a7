package app.ui;

import android.view.View;

/** The bar of a contextual action mode, and the fade that is showing it, or null. */
public class pNM {
    public View view;
    public AnimationHandle helperRef;
}
