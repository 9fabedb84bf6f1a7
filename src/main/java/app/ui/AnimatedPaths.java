/*
 * Pairs an int array with the ValueAnimator that drives it and holds both as final fields.
 */
package app.ui;

import android.animation.ValueAnimator;

public class AnimatedPaths {
    public final ValueAnimator animator;
    public final int[] values;

    public AnimatedPaths(int[] values, ValueAnimator animator) {
        this.values = values;
        this.animator = animator;
    }
}
