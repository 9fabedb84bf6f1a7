/*
 * Provides transition helpers for API 21 and up. It builds sequential or combined sets, clones
 * transitions, adds, removes and swaps targets, and attaches listeners and epicenter callbacks.
 * Each public override forwards a fixed opcode to dispatchTransition. The cases that handle
 * TransitionSet children call the addTargets and replaceTargets overrides again, so nested sets
 * are walked depth first. Reduced opcodes that match no case fall through to TransitionImplBase.
 */
package app.ui;

import android.graphics.Rect;
import android.support.annotation.RequiresApi;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public class LollipopTransitionImpl extends TransitionImplBase {

    // Opcodes are reduced by the runtime key before a case is chosen.
    public static Object dispatchStatic(int opcode, Object... data) {
        switch (opcode % (0xb0918c43 ^ DispatcherDef.key())) {
            case 30: {
                // Whether the transition targets anything by id, name or type
                Transition transition = (Transition) data[0];
                // The three checks are evaluated left to right, and the result is true as soon as
                // any invokeStatic call on a target list returns false; later lists are not
                // examined.
                return !(Boolean) TransitionImplBase.invokeStatic(290564, transition.getTargetIds())
                        || !(Boolean) TransitionImplBase.invokeStatic(290564, transition.getTargetNames())
                        || !(Boolean) TransitionImplBase.invokeStatic(290564, transition.getTargetTypes());
            }
            default:
                // Any other remainder gives null.
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private Object dispatchTransition(int opcode, Object... data) {
        Object result = null;
        // The key is reduced once, so the default branch can pass the reduced value to the
        // superclass.
        int key = opcode % (0xb0918c43 ^ DispatcherDef.key());
        TransitionSet transitionSet;
        switch (key) {
            case 1: {
                Object transitionObj = data[0];
                View view = (View) data[1];
                // A null transition is a no-op, so callers can pass an optional transition without
                // checking it.
                if (transitionObj != null) {
                    ((Transition) transitionObj).addTarget(view);
                }
                break;
            }
            case 2: {
                Transition transition = (Transition) data[0];
                ArrayList<View> views = (ArrayList<View>) data[1];
                if (transition == null) {
                    break;
                }
                // A set is not targeted itself: each child is retargeted through addTargets, which
                // reaches this case again, so nested sets are handled depth first.
                if (transition instanceof TransitionSet) {
                    TransitionSet set = (TransitionSet) transition;
                    int count = set.getTransitionCount();
                    for (int i = 0; i < count; i++) {
                        addTargets(set.getTransitionAt(i), views);
                    }
                    break;
                }
                // Views are added only when the static dispatch returns false and the invokeStatic
                // check on the existing view targets returns true; otherwise the transition keeps
                // its current targets.
                if (!(Boolean) dispatchStatic(9504, transition)
                        && (Boolean) TransitionImplBase.invokeStatic(290564, transition.getTargets())) {
                    int size = views.size();
                    for (int i = 0; i < size; i++) {
                        transition.addTarget(views.get(i));
                    }
                }
                break;
            }
            case 3:
                TransitionManager.beginDelayedTransition((ViewGroup) data[0], (Transition) data[1]);
                break;
            case 4:
                result = data[0] instanceof Transition;
                break;
            case 6: {
                Object transitionObj = data[0];
                // Cloning lets callers retarget the copy while the caller's own transition stays
                // unchanged; null stays null.
                result = transitionObj != null ? ((Transition) transitionObj).clone() : null;
                break;
            }
            case 9: {
                Transition transition = (Transition) data[0];
                Transition second = (Transition) data[1];
                Transition third = (Transition) data[2];
                if (transition != null && second != null) {
                    // When both are present they play one after the other; when only one is
                    // present, it is used alone.
                    transition = new TransitionSet().addTransition(transition).addTransition(second)
                            .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
                } else if (transition == null) {
                    transition = second;
                }
                // The third transition goes into a new TransitionSet with default ordering, which
                // plays its children together, alongside the result of the step above.
                if (third != null) {
                    transitionSet = new TransitionSet();
                    result = transitionSet;
                    if (transition != null) {
                        transitionSet.addTransition(transition);
                    }
                    transitionSet.addTransition(third);
                    break;
                }
                result = transition;
                break;
            }
            case 10: {
                Object first = data[0];
                Object second = data[1];
                Object third = data[2];
                // Every non-null input is played together in one new set; with all three null, an
                // empty set is still returned.
                transitionSet = new TransitionSet();
                result = transitionSet;
                if (first != null) {
                    transitionSet.addTransition((Transition) first);
                }
                if (second != null) {
                    transitionSet.addTransition((Transition) second);
                }
                if (third != null) {
                    transitionSet.addTransition((Transition) third);
                }
                break;
            }
            case 12: {
                Object transitionObj = data[0];
                View view = (View) data[1];
                if (transitionObj != null) {
                    ((Transition) transitionObj).removeTarget(view);
                }
                break;
            }
            case 13: {
                Transition transition = (Transition) data[0];
                ArrayList<View> oldTargets = (ArrayList<View>) data[1];
                ArrayList<View> newTargets = (ArrayList<View>) data[2];
                if (transition instanceof TransitionSet) {
                    TransitionSet set = (TransitionSet) transition;
                    int count = set.getTransitionCount();
                    for (int i = 0; i < count; i++) {
                        replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
                    }
                    break;
                }
                if (!(Boolean) dispatchStatic(9504, transition)) {
                    List<View> targets = transition.getTargets();
                    // Targets are swapped only when the current targets match oldTargets in size
                    // and content, so a transition whose targets changed in some other way is left
                    // alone.
                    if (targets != null && targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                        int count = newTargets == null ? 0 : newTargets.size();
                        // New targets are added before the old ones are removed. The target list
                        // never empties in between, and an empty list would make the transition
                        // apply to every view.
                        for (int i = 0; i < count; i++) {
                            transition.addTarget(newTargets.get(i));
                        }
                        for (int i = oldTargets.size() - 1; i >= 0; i--) {
                            transition.removeTarget(oldTargets.get(i));
                        }
                    }
                }
                break;
            }
            case 14: {
                // There is no null check here, so the transition must be non-null; the listener
                // receives this helper, the view and the list.
                Object transitionObj = data[0];
                View view = (View) data[1];
                ArrayList<View> views = (ArrayList<View>) data[2];
                ((Transition) transitionObj).addListener(new HideViewListener(this, view, views));
                break;
            }
            case 16: {
                // Registers one listener on the overall transition and hands it the enter, exit
                // and shared transitions with their view lists; the transition must be non-null.
                Object transitionObj = data[0];
                Object enterTransition = data[1];
                ArrayList<View> enteringViews = (ArrayList<View>) data[2];
                Object exitTransition = data[3];
                ArrayList<View> exitingViews = (ArrayList<View>) data[4];
                Object sharedTransition = data[5];
                ArrayList<View> sharedViews = (ArrayList<View>) data[6];
                ((Transition) transitionObj).addListener(new TargetRemovalListener(this, enterTransition,
                        enteringViews, exitTransition, exitingViews, sharedTransition, sharedViews));
                break;
            }
            case 17: {
                Object transitionObj = data[0];
                Rect epicenter = (Rect) data[1];
                // A null transition is skipped and no epicenter callback is installed.
                if (transitionObj != null) {
                    ((Transition) transitionObj).setEpicenterCallback(new EpicenterRectCallback(this, epicenter));
                }
                break;
            }
            case 18: {
                Object transitionObj = data[0];
                View view = (View) data[1];
                if (view != null) {
                    Transition transition = (Transition) transitionObj;
                    Rect epicenter = new Rect();
                    // A fresh Rect is passed together with the view to another dispatched
                    // operation before it is wrapped in the callback; a null view leaves the
                    // epicenter unchanged.
                    dispatch(12640, view, epicenter);
                    transition.setEpicenterCallback(new EpicenterHolder(this, epicenter));
                }
                break;
            }
            case 21: {
                TransitionSet set = (TransitionSet) data[0];
                View nonExistentView = (View) data[1];
                ArrayList<View> sharedViews = (ArrayList<View>) data[2];
                List<View> targets = set.getTargets();
                // The set's own target list is rebuilt: it is cleared, then filled with each
                // shared view and its children through addViewChildren.
                targets.clear();
                int size = sharedViews.size();
                for (int i = 0; i < size; i++) {
                    TransitionImplBase.addViewChildren(targets, sharedViews.get(i));
                }
                // The placeholder view is appended to both lists, so the set keeps at least one
                // target even when there are no shared views, and an empty target list would match
                // every view.
                targets.add(nonExistentView);
                sharedViews.add(nonExistentView);
                // The enlarged sharedViews list, placeholder included, is then pushed into every
                // child transition.
                addTargets(set, sharedViews);
                break;
            }
            case 22: {
                TransitionSet set = (TransitionSet) data[0];
                ArrayList<View> oldTargets = (ArrayList<View>) data[1];
                ArrayList<View> newTargets = (ArrayList<View>) data[2];
                if (set != null) {
                    // The set's own targets become exactly newTargets, and replaceTargets then
                    // swaps the targets of its children.
                    set.getTargets().clear();
                    set.getTargets().addAll(newTargets);
                    replaceTargets(set, oldTargets, newTargets);
                }
                break;
            }
            case 23: {
                Object transitionObj = data[0];
                if (transitionObj == null) {
                    result = null;
                    break;
                }
                // Wrapping the transition in a one-child set gives callers a container to
                // retarget; a null input stays null.
                transitionSet = new TransitionSet();
                result = transitionSet;
                transitionSet.addTransition((Transition) transitionObj);
                break;
            }
            default:
                // Unknown keys pass the reduced value, not the raw opcode, to TransitionImplBase.
                return super.dispatch(key, data);
        }
        return result;
    }

    @Override
    public void addTargets(Object transitionObj, ArrayList<View> views) {
        // Each override below sends a fixed opcode plus its arguments in declared order, and the
        // case it reaches reads them by position.
        dispatchTransition(183166, transitionObj, views);
    }

    @Override
    public Object dispatch(int opcode, Object... data) {
        return dispatchTransition(opcode, data);
    }

    @Override
    public void replaceTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        dispatchTransition(296865, transitionObj, oldTargets, newTargets);
    }

    @Override
    public void scheduleRemoveTargets(Object transitionObj, Object enterTransition, ArrayList<View> enteringViews,
                                      Object exitTransition, ArrayList<View> exitingViews, Object sharedTransition,
                                      ArrayList<View> sharedViews) {
        dispatchTransition(60018, transitionObj, enterTransition, enteringViews, exitTransition, exitingViews,
                sharedTransition, sharedViews);
    }

    @Override
    public void scheduleHideView(Object transitionObj, View view, ArrayList<View> views) {
        dispatchTransition(15804, transitionObj, view, views);
    }

    @Override
    public void swapTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        dispatchTransition(214766, transitionObj, oldTargets, newTargets);
    }

    @Override
    public void setSharedElementTargets(Object transitionObj, View nonExistentView,
                                        ArrayList<View> sharedViews) {
        dispatchTransition(300031, transitionObj, nonExistentView, sharedViews);
    }
}
