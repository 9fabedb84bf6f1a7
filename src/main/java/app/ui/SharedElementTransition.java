/*
 * Runnable that gathers the views for a shared-element transition and points the transition object
 * at them. execute asks TransitionUtil for a map of named views, appends its values and sharedRoot
 * to sharedElements, and passes the map with both fragment callbacks to TransitionUtil. When a
 * transition object exists, it then swaps that object's targets and hands a view found through
 * TransitionUtil, together with sharedRect, to fragmentTransition. execute adds to sharedElements
 * in place, so the list passed to the constructor grows.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public final class SharedElementTransition implements Runnable {
    public final TransitionImplBase fragmentTransition;
    public final IndexedMap overlay;
    public final Object transitionObject;
    public final SharedHelper sharedHelper;
    public final ArrayList sharedElements;
    public final View sharedRoot;
    public final BaseFragment enterCallback;
    public final BaseFragment exitCallback;
    public final boolean allowOverlap;
    public final ArrayList sharedNames;
    public final Object exitTransition;
    public final Rect sharedRect;

    /**
     * Several arguments are stored under other names: sharedElementFirstOutViewInOp becomes
     * sharedRoot, transitioningViews becomes sharedNames, enterTransition becomes exitTransition
     * and epicenter becomes sharedRect.
     */
    public SharedElementTransition(TransitionImplBase fragmentTransition,
                                   IndexedMap overlay,
                                   Object transitionObject,
                                   SharedHelper sharedHelper,
                                   ArrayList sharedElements,
                                   View sharedElementFirstOutViewInOp,
                                   BaseFragment enterTransitionCallback,
                                   BaseFragment exitTransitionCallback,
                                   boolean allowOverlap,
                                   ArrayList transitioningViews,
                                   Object enterTransition,
                                   Rect epicenter) {
        this.fragmentTransition = fragmentTransition;
        this.overlay = overlay;
        this.transitionObject = transitionObject;
        this.sharedHelper = sharedHelper;
        this.sharedElements = sharedElements;
        this.sharedRoot = sharedElementFirstOutViewInOp;
        this.enterCallback = enterTransitionCallback;
        this.exitCallback = exitTransitionCallback;
        this.allowOverlap = allowOverlap;
        this.sharedNames = transitioningViews;
        this.exitTransition = enterTransition;
        this.sharedRect = epicenter;
    }

    private Object execute(int code, Object... params) {

        while (true) {

            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

                case 2626:
                    IndexedMap namedViews = (IndexedMap) TransitionUtil.dispatchStatic(15796,
                        this.fragmentTransition,
                        this.overlay,
                        this.transitionObject,
                        this.sharedHelper);

                    // A null map leaves sharedElements untouched; sharedRoot is added only
                    // together with the mapped views.
                    if (namedViews != null) {
                        this.sharedElements.addAll(namedViews.values());
                        this.sharedElements.add(this.sharedRoot);
                    }

                    // This call runs even when namedViews is null, and that null map is passed on
                    // as it is.
                    TransitionUtil.dispatchStatic(12637,
                        this.enterCallback,
                        this.exitCallback,
                        this.allowOverlap,
                        namedViews,
                        false);

                    if (this.transitionObject != null) {
                        // This has to follow the additions above, because the targets are replaced
                        // with the current contents of sharedElements.
                        this.fragmentTransition.replaceTargets(this.transitionObject, this.sharedNames, this.sharedElements);

                        View inList = (View) TransitionUtil.dispatchStatic(306333,
                            namedViews,
                            this.sharedHelper,
                            this.exitTransition,
                            this.allowOverlap);

                        // A null view skips the last dispatch, and sharedRect is then not used.
                        if (inList != null) {
                            this.fragmentTransition.dispatch(12640, inList, this.sharedRect);
                        }
                    }

                // The case falls through to here, so execute returns null on every path and the
                // loop never runs twice.
                default:
                    return null;
            }
        }
    }

    public Object dispatch(int code, Object... params) {
        return execute(code, params);
    }

    @Override
    public void run() {
        // run passes a fixed code, so whether any work happens depends on how execute reduces it.
        execute(223686);
    }

}
