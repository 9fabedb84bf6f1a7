package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * Per-view callback. Made for an InsetFrameLayout it takes the window insets as the frame's
 * padding bands; made for a plain view it keeps that view's transform values and puts them back
 * on a view when asked.
 */
public class ViewCallback implements WindowInsetsListener {

    public final InsetFrameLayout layout;
    public final float translationX;
    public final float translationY;
    public final float translationZ;
    public final float scaleX;
    public final float scaleY;
    public final float rotationX;
    public final float rotationY;
    public final float rotation;

    public ViewCallback(InsetFrameLayout layout) {
        this.layout = layout;
        this.translationX = 0f;
        this.translationY = 0f;
        this.translationZ = 0f;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.rotationX = 0f;
        this.rotationY = 0f;
        this.rotation = 0f;
    }

    public ViewCallback(View view) {
        this.layout = null;
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        this.translationZ = view.getTranslationZ();
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        return (InsetsCompat) dispatch(2190, v, insets);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // restore the kept transform on the view
                View view = (View) args[0];
                view.setTranslationX(this.translationX);
                view.setTranslationY(this.translationY);
                view.setTranslationZ(this.translationZ);
                view.setScaleX(this.scaleX);
                view.setScaleY(this.scaleY);
                view.setRotationX(this.rotationX);
                view.setRotationY(this.rotationY);
                view.setRotation(this.rotation);
                return null;
            }
            case 2190: { // onApplyWindowInsets
                InsetsCompat insets = (InsetsCompat) args[1];
                WindowInsets platform = (WindowInsets) insets.insets;
                if (this.layout.padding == null) {
                    this.layout.padding = new Rect();
                }
                this.layout.padding.set(platform.getSystemWindowInsetLeft(), platform.getSystemWindowInsetTop(),
                        platform.getSystemWindowInsetRight(), platform.getSystemWindowInsetBottom());
                this.layout.setInsetsListener(insets);
                this.layout.setWillNotDraw(!platform.hasSystemWindowInsets() || this.layout.insetDrawable == null);
                this.layout.postInvalidateOnAnimation();
                return new InsetsCompat(platform.consumeSystemWindowInsets());
            }
            default:
                return null;
        }
    }
}
