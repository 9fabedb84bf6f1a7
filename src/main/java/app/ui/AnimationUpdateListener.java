package app.ui;

import android.animation.ValueAnimator;

/**
 * The ValueAnimator.AnimatorUpdateListener that forwards each
 * animated float value to the target of its ViewHolder2 owner.
 */
public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * The ViewHolder2 whose target receives the animated values.
     */
    public final ViewHolder2 owner;

    public AnimationUpdateListener(final ViewHolder2 owner) {
        super();
        // Set the reference to the ViewHolder2 owner
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        // Called on every animation frame, so the forwarding below runs once per frame.
        dispatchUpdate(40084, animator);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchUpdate(method, args);
    }

    private Object dispatchUpdate(int method, Object... args) {
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2188: {
                final ValueAnimator animator;
                // The animator must produce Float values, or the cast throws a ClassCastException;
                // owner.textHelper must be non-null.
                owner.textHelper.dispatch(227403, ((Float) ((animator = (ValueAnimator) args[0])).getAnimatedValue()).floatValue());
                break;
            }
        }

        return null;
    }
}
