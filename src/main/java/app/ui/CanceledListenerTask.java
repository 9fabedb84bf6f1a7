package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Hands a completed task to the listener through the executor, unless cancel has cleared the
 * listener first.
 */
public final class CanceledListenerTask<TResult> implements CancellableTask<TResult> {

    public final Executor executor;

    public final Object lock = new Object();
    @GuardedBy("mLock")
    public Dispatchable22 listener;

    public CanceledListenerTask(@NonNull Executor executor, @NonNull Dispatchable22 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Reads lock or listener of the dispatcher in arg[0]. Other remainders return null.
     */
    public static Object readField(int select, Object... arg) {
        switch(select % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: return ((CanceledListenerTask)arg[0]).lock;
            case 3: return ((CanceledListenerTask)arg[0]).listener;
        }
        return null;
    }

	private Object runCompletion(int select, Object... arg) {
        switch(select % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 2205:
                // Tasks that are not canceled end here without notifying.
                if(!(Boolean) ((Task)arg[0]).invoke(224238)) return null;
                synchronized ((lock)) {
                    // The listener is read under lock because cancel clears it under the same
                    // lock.
                    if (listener == null) {
                        return null;
                    }
                }
				// Submitted outside the lock, so the executor never runs while lock is held.
				executor.execute(new ListenerNotifier(this));
				break;
			case 1018:
                synchronized ((lock)) {
                    // Once cleared, later completions return before reaching the executor.
                    listener = null;
                }
				break;
		}
		return null;
	}

	@Override public Object dispatch(int p1, Object... p2) {
		return (Object)runCompletion(p1, p2);
	}

    @Override
    public final void onComplete(@NonNull Task task) {
        runCompletion((299057), task);
    }

    @Override
    public final void cancel() {
        runCompletion((285238));
    }
}
