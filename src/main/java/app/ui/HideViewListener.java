package app.ui;

import android.support.annotation.RequiresApi;
import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * When an exit transition ends, hides the fragment's view and shows again the views that the
 * transition moved out, so the view leaves no trace and its views are ready for a later entry.
 */
@RequiresApi(21)
public class HideViewListener implements Transition.TransitionListener {
    public final LollipopTransitionImpl owner;
    public final View view;
    public final ArrayList<View> views;

    public HideViewListener(LollipopTransitionImpl owner, View view, ArrayList<View> views) {
        this.owner = owner;
        this.view = view;
        this.views = views;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        view.setVisibility(View.GONE);
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(View.VISIBLE);
        }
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
