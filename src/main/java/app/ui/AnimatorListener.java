package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Looks after a view that a translation animator moves. A cancelled run leaves where the view was
 * under the moving view's transitionPosition tag, so the next run starts from there; the end puts
 * the view's own translation back, and a pause shows the view at rest until it resumes.
 */
public class AnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final View movingView;
    public final int startX;
    public final int startY;
    public final float terminalX;
    public final float terminalY;
    public int[] transitionPosition;
    public float pausedX;
    public float pausedY;

    public AnimatorListener(View view, View movingView, int startX, int startY, float terminalX, float terminalY,
            AccessMarker marker) {
        this.view = view;
        this.movingView = movingView;
        this.startX = startX - Math.round(view.getTranslationX());
        this.startY = startY - Math.round(view.getTranslationY());
        this.terminalX = terminalX;
        this.terminalY = terminalY;
        this.transitionPosition = (int[]) movingView.getTag(ViewIds.transitionPosition);
        if (transitionPosition != null) {
            movingView.setTag(ViewIds.transitionPosition, null);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (transitionPosition == null) {
            transitionPosition = new int[2];
        }
        transitionPosition[0] = Math.round(startX + view.getTranslationX());
        transitionPosition[1] = Math.round(startY + view.getTranslationY());
        movingView.setTag(ViewIds.transitionPosition, transitionPosition);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setTranslationX(terminalX);
        view.setTranslationY(terminalY);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        pausedX = view.getTranslationX();
        pausedY = view.getTranslationY();
        view.setTranslationX(terminalX);
        view.setTranslationY(terminalY);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        view.setTranslationX(pausedX);
        view.setTranslationY(pausedY);
    }
}
