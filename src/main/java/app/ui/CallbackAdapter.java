package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/** Passes the platform's animation start and end to an AnimationHolder. */
public class CallbackAdapter extends Animatable2.AnimationCallback {

    public final AnimationHolder holder;

    public CallbackAdapter(AnimationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        this.holder.dispatch(3, drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.holder.dispatch(2, drawable);
    }
}
