/*
 * Posts Runnable work to an Activity through an ActivityRef that is held only weakly, so the
 * poster does not keep the Activity alive. post routes into execute, which looks up the referent
 * and hands the runnable on, or fails once the reference has been cleared.
 */
package app.ui;

import android.app.Activity;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

public final class ActivityPoster extends ActivityHelper {
    /**
     * Weak, so this helper cannot keep the wrapped reference reachable on its own.
     */
    public final WeakReference<ActivityRef> activityRef;

    public ActivityPoster(Activity activity) {
        this((ActivityRef)ActivityRef.dispatch(66323, activity));
    }

    @VisibleForTesting(otherwise = 2)
    public ActivityPoster(ActivityRef activityRef) {
        this.activityRef = new WeakReference<>(activityRef);
    }

    @Override
    public final ActivityHelper post(Runnable command) {
        return (ActivityHelper)this.execute(66319, command);
    }

    private Object execute(int method, Object ... args) {
        switch(method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                Runnable runnable = (Runnable)args[0];
                ActivityRef ref = this.activityRef.get();
                // Once the referent has been collected there is nowhere to post, so this throws
                // instead of dropping the command silently.
                if(ref == null) {
                    throw new IllegalStateException("The target activity has already been GC\'d");
                } else {
                    ActivityRef.dispatch(25267, ref, runnable);
                    // Returns this helper so that calls can be chained.
                    return this;
                }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int methodId, Object ... args) {
        return this.execute(methodId, args);
    }
}
