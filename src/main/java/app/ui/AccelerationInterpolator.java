package app.ui;

import android.support.v4.view.animation.FastOutSlowInInterpolator;

/** The material fast-out, slow-in curve. */
public class AccelerationInterpolator extends FastOutSlowInInterpolator {
}
