package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Puts back the scale type, and for a matrix scale type the matrix, that were kept in the image
 * view's tags before its matrix animation started.
 */
public class ImageAnimatorListener extends AnimatorListenerAdapter {

    public final ImageMatrixHelper helper;
    public final ImageView view;

    public ImageAnimatorListener(ImageMatrixHelper helper, ImageView view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ImageView.ScaleType scaleType = (ImageView.ScaleType) this.view.getTag(ViewIds.viewId04);
        this.view.setScaleType(scaleType);
        this.view.setTag(ViewIds.viewId04, null);
        if (scaleType == ImageView.ScaleType.MATRIX) {
            this.view.setImageMatrix((Matrix) this.view.getTag(ViewIds.viewId35));
            this.view.setTag(ViewIds.viewId35, null);
        }
        animation.removeListener(this);
    }
}
