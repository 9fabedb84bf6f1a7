package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment transitions on one transition framework: the subclass sets the targets, and this base
 * gives the helpers every framework shares. Code 8 puts a view's bounds on screen into a rect.
 */
public abstract class TransitionImplBase {

    public abstract void addTargets(Object transitionObj, ArrayList<View> views);

    public abstract void replaceTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void scheduleRemoveTargets(Object transitionObj, Object enterTransition,
            ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews,
            Object sharedTransition, ArrayList<View> sharedViews);

    public abstract void scheduleHideView(Object transitionObj, View view, ArrayList<View> views);

    public abstract void swapTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void setSharedElementTargets(Object transitionObj, View nonExistentView,
            ArrayList<View> sharedViews);

    public Object dispatch(int opcode, Object... data) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: { // bounds on screen
                View view = (View) data[0];
                Rect bounds = (Rect) data[1];
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                bounds.set(location[0], location[1], location[0] + view.getWidth(),
                        location[1] + view.getHeight());
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... data) {
        return dispatch(opcode, data);
    }

    public static Object invokeStatic(int opcode, Object... data) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 28: { // null or empty
                List<?> list = (List<?>) data[0];
                return list == null || list.isEmpty();
            }
            default:
                return null;
        }
    }

    /** Adds the view and every view inside it to the list, each once. */
    public static void addViewChildren(List<View> views, View view) {
        if (views.contains(view)) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addViewChildren(views, group.getChildAt(i));
            }
        }
    }
}
