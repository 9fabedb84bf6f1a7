/*
 * Runnable that prepares a transition from state fixed at construction. When a target object
 * exists, the transition is applied to the target and the view, and the views gathered by
 * TransitionUtil are appended to collectedViews. The target-view list is then reset so that it
 * holds only the view. run sends a fixed action into a private switch that acts on a single
 * selector.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

public final class TransitionRunnable implements Runnable {
    public final Object target;
    public final TransitionImplBase transitionSet;
    public final View view;
    public final BaseFragment transitionHelper;
    public final ArrayList sourceViews;
    public final ArrayList collectedViews;
    public final ArrayList targetViews;
    public final Object startValue;

    public TransitionRunnable(Object obj, TransitionImplBase controller, View view, BaseFragment fragment, ArrayList sourceList, ArrayList collectedList, ArrayList targetList, Object startObj) {
        this.target = obj;
        this.transitionSet = controller;
        this.view = view;
        this.transitionHelper = fragment;
        this.sourceViews = sourceList;
        this.collectedViews = collectedList;
        this.targetViews = targetList;
        this.startValue = startObj;
    }

    private Object dispatch61(int action, Object... paramVarArgs) {
        int selector = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        if (selector == 2626) {
            Object object = this.target;
            // With a null target the collection step is skipped and collectedViews keeps its
            // contents, but the target-list step below still runs.
            if (object != null) {
                this.transitionSet.dispatch(132648, object, this.view);
                ArrayList list = (ArrayList) TransitionUtil.dispatch(85270, this.transitionSet, this.target, this.transitionHelper, this.sourceViews, this.view);
                // addAll appends to collectedViews, so entries added before this run are kept.
                this.collectedViews.addAll(list);
            }
            ArrayList arrayList = this.targetViews;
            if (arrayList != null) {
                // replaceTargets runs only when startValue is non-null; it is called with the old
                // list of targets and a one-element list holding the view, before that old list is
                // cleared.
                if (this.startValue != null) {
                    ArrayList<View> replacement = new ArrayList<>();
                    replacement.add(this.view);
                    this.transitionSet.replaceTargets(this.startValue, arrayList, replacement);
                }
                // Afterwards targetViews holds exactly one element, the view, whatever it held
                // before.
                arrayList.clear();
                arrayList.add(this.view);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int action, Object... paramVarArgs) {
        return dispatch61(action, paramVarArgs);
    }

    @Override
    public void run() {
        dispatch61(109998);
    }
}
