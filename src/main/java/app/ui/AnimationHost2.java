package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Animates list items as they are added, removed, moved and changed. An item's view keeps
 * transient state from the start of its animation to its end, so it isn't reused while it runs.
 * Items being animated are in items; batches of moves and changes wait in pendingLists and
 * changesList until their task replays them. Once nothing runs or waits, the done listeners run
 * once.
 */
public class AnimationHost2 {
    public long duration = 250;
    public final ArrayList<AnimatingItem> items = new ArrayList<AnimatingItem>();
    public final ArrayList<ArrayList<RequestParams>> pendingLists = new ArrayList<ArrayList<RequestParams>>();
    public final ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<ArrayList<ChangeInfo>>();
    public final ArrayList<Runnable> doneListeners = new ArrayList<Runnable>();

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 33: // add finished
            case 35: // change finished
            case 37: // move finished
            case 39: { // remove finished
                AnimatingItem item = (AnimatingItem) args[0];
                if (item != null) {
                    item.view.setHasTransientState(false);
                }
                return null;
            }
            case 34: // add starting
            case 36: // change starting
            case 38: // move starting
            case 40: { // remove starting
                AnimatingItem item = (AnimatingItem) args[0];
                if (item != null) {
                    item.view.setHasTransientState(true);
                }
                return null;
            }
            case 52:
                animateChange((ChangeInfo) args[0]);
                return null;
            case 53:
                animateMove((AnimatingItem) args[0], (Integer) args[1], (Integer) args[2],
                        (Integer) args[3], (Integer) args[4]);
                return null;
            case 17: { // isRunning(listener): a non-null listener runs once nothing runs or waits
                if (args[0] != null) {
                    doneListeners.add((Runnable) args[0]);
                }
                return handle(55);
            }
            case 55: { // finished when done
                boolean running = !items.isEmpty() || !pendingLists.isEmpty() || !changesList.isEmpty();
                if (!running) {
                    ArrayList<Runnable> listeners = new ArrayList<Runnable>(doneListeners);
                    doneListeners.clear();
                    for (Runnable listener : listeners) {
                        listener.run();
                    }
                }
                return running;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    /** The view was already put back at its old place by translation; it slides to its new one. */
    private void animateMove(final AnimatingItem item, int fromX, int fromY, int toX, int toY) {
        final View view = item.view;
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;
        if (deltaX != 0) {
            view.animate().translationX(0);
        }
        if (deltaY != 0) {
            view.animate().translationY(0);
        }
        final ViewPropertyAnimator animation = view.animate();
        items.add(item);
        animation.setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                handle(38, item);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (deltaX != 0) {
                    view.setTranslationX(0);
                }
                if (deltaY != 0) {
                    view.setTranslationY(0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animation.setListener(null);
                handle(37, item);
                items.remove(item);
                handle(55);
            }
        }).start();
    }

    /** The old view fades out toward the new place while the new view fades in where it stands. */
    private void animateChange(final ChangeInfo change) {
        AnimatingItem oldItem = change.oldHolder;
        if (oldItem != null) {
            View oldView = oldItem.view;
            ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
            items.add(oldItem);
            oldAnimation.translationX(change.toX - change.fromX);
            oldAnimation.translationY(change.toY - change.fromY);
            oldAnimation.alpha(0).setListener(new ViewRemovalListener(this, change, oldAnimation, oldView)).start();
        }
        final AnimatingItem newItem = change.newHolder;
        if (newItem != null) {
            final View newView = newItem.view;
            final ViewPropertyAnimator newAnimation = newView.animate();
            items.add(newItem);
            newAnimation.translationX(0).translationY(0).setDuration(duration).alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            handle(36, newItem, false);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            newAnimation.setListener(null);
                            newView.setAlpha(1);
                            newView.setTranslationX(0);
                            newView.setTranslationY(0);
                            handle(35, newItem, false);
                            items.remove(newItem);
                            handle(55);
                        }
                    }).start();
        }
    }
}
