package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of a fragment transition that run once the views of both fragments exist: which views
 * take part, which shared elements the entering fragment holds and where the transition starts.
 */
public final class TransitionUtil {

    private TransitionUtil() {
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    @SuppressWarnings("unchecked")
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: { // setViewVisibility(views, visibility)
                ArrayList<View> views = (ArrayList<View>) args[0];
                int visibility = (Integer) args[1];
                if (views != null) {
                    for (int i = views.size() - 1; i >= 0; i--) {
                        views.get(i).setVisibility(visibility);
                    }
                }
                return null;
            }
            case 4: { // configureEnteringExitingViews(impl, transition, fragment, sharedViews, nonExistentView)
                TransitionImplBase impl = (TransitionImplBase) args[0];
                Object transition = args[1];
                BaseFragment fragment = (BaseFragment) args[2];
                ArrayList<View> sharedViews = (ArrayList<View>) args[3];
                View nonExistentView = (View) args[4];
                if (transition == null) {
                    return null;
                }
                ArrayList<View> views = new ArrayList<>();
                if (fragment.view != null) {
                    captureTransitioningViews(views, fragment.view);
                }
                if (sharedViews != null) {
                    views.removeAll(sharedViews);
                }
                // The placeholder keeps a transition whose views are all shared from targeting
                // every view.
                if (!views.isEmpty()) {
                    views.add(nonExistentView);
                    impl.addTargets(transition, views);
                }
                return views;
            }
            case 5:
            case 3129: // callSharedElementStartEnd(inFragment, outFragment, isPop, sharedElements, isStart)
                // BaseFragment carries no shared element callback, so no one is told of the start
                // or end of the shared elements.
                return null;
            case 6: { // captureInSharedElements(impl, nameOverrides, sharedTransition, fragments)
                IndexedMap<String, String> nameOverrides = (IndexedMap<String, String>) args[1];
                Object sharedTransition = args[2];
                SharedHelper fragments = (SharedHelper) args[3];
                View root = fragments.lastIn == null ? null : fragments.lastIn.view;
                if (nameOverrides.isEmpty() || sharedTransition == null || root == null) {
                    nameOverrides.clear();
                    return null;
                }
                IndexedMap<String, View> named = new IndexedMap<>();
                findNamedViews(named, root);
                ArrayList<String> names = fragments.lastInIsPop ? fragments.sourceNames : fragments.targetNames;
                if (names != null) {
                    named.retainAllEntries(names);
                }
                // Drops each override whose target name has no view in the entering fragment.
                for (int i = nameOverrides.size() - 1; i >= 0; i--) {
                    if (!named.containsKey(nameOverrides.valueAt(i))) {
                        nameOverrides.removeAt(i);
                    }
                }
                return named;
            }
            case 7: { // getInEpicenterView(inSharedElements, fragments, enterTransition, inIsPop)
                IndexedMap<String, View> inSharedElements = (IndexedMap<String, View>) args[0];
                SharedHelper fragments = (SharedHelper) args[1];
                Object enterTransition = args[2];
                boolean inIsPop = (Boolean) args[3];
                List<String> names = inIsPop ? fragments.sourceNames : fragments.targetNames;
                if (enterTransition == null || inSharedElements == null || names == null || names.isEmpty()) {
                    return null;
                }
                return inSharedElements.get(names.get(0));
            }
            default:
                return null;
        }
    }

    /** Adds each visible view that moves as one piece: a transition group whole, else its leaves. */
    private static void captureTransitioningViews(ArrayList<View> views, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup && !((ViewGroup) view).isTransitionGroup()) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                captureTransitioningViews(views, group.getChildAt(i));
            }
        } else {
            views.add(view);
        }
    }

    /** Maps each visible view under root that has a transition name to that name. */
    private static void findNamedViews(IndexedMap<String, View> named, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getTransitionName();
        if (name != null) {
            named.put(name, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findNamedViews(named, group.getChildAt(i));
            }
        }
    }
}
