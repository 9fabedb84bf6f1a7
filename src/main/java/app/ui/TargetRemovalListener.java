package app.ui;

import android.support.annotation.RequiresApi;
import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * When the combined transition starts, takes the views out of the enter, exit and shared element
 * transitions that only needed them while the transition was being set up.
 */
@RequiresApi(21)
public class TargetRemovalListener implements Transition.TransitionListener {
    public final LollipopTransitionImpl owner;
    public final Object enterTransition;
    public final ArrayList<View> enteringViews;
    public final Object exitTransition;
    public final ArrayList<View> exitingViews;
    public final Object sharedTransition;
    public final ArrayList<View> sharedViews;

    public TargetRemovalListener(LollipopTransitionImpl owner, Object enterTransition,
            ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews,
            Object sharedTransition, ArrayList<View> sharedViews) {
        this.owner = owner;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
        this.sharedTransition = sharedTransition;
        this.sharedViews = sharedViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (enterTransition != null) {
            owner.replaceTargets(enterTransition, enteringViews, null);
        }
        if (exitTransition != null) {
            owner.replaceTargets(exitTransition, exitingViews, null);
        }
        if (sharedTransition != null) {
            owner.replaceTargets(sharedTransition, sharedViews, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
