/*
 * Listens on an AnimatorSetHost during a fragment transition. Case 371 detaches this listener,
 * hides the target view and makes each view in the list visible. The other cases only cast their
 * argument and return null.
 */
package app.ui;

import android.support.transition.FragmentTransitionSupport;
import android.view.View;

import java.util.ArrayList;

public class ViewVisibilityTransition implements Dispatcher14 {

    public final View targetView;
    public final ArrayList views;
    public final FragmentTransitionSupport transitionSupport;

    public ViewVisibilityTransition(FragmentTransitionSupport transitionSupport,
                             View view, ArrayList views) {

        this.transitionSupport = transitionSupport;
        this.targetView = view;
        this.views = views;

    }


    private Object dispatchInternal(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 324:
                AnimatorSetHost animatorSetHost = (AnimatorSetHost) ua[0];
                return null;
            case 371:
                ((AnimatorSetHost) ua[0]).removeListener(this);

                // GONE, unlike INVISIBLE, also gives up the target's space in layout. Each element
                // of views is cast to View, so every element must be a View.
                targetView.setVisibility(View.GONE);
                int size = views.size();
                for (int index = 0; index < size; index++) {
                    ((View) views.get(index)).setVisibility(View.VISIBLE);
                }
                return null;
            case 678:
                AnimatorSetHost animatorSetHost2 = (AnimatorSetHost) ua[0];
                return null;
            case 1841:
                AnimatorSetHost animatorSetHost3 = (AnimatorSetHost) ua[0];
                return null;

            case 3016:
                AnimatorSetHost animatorSetHost4 = (AnimatorSetHost) ua[0];
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }

}
