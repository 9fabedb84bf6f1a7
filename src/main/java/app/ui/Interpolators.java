package app.ui;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

/** Shared interpolators of the view animations. */
public final class Interpolators {

    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

    private Interpolators() {
    }
}
