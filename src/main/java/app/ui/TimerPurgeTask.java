package app.ui;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Each run purges the timer passed in, dropping its cancelled tasks. The task holds no other
 * state.
 */
public final class TimerPurgeTask extends TimerTask {
	public final Timer timer;

	public TimerPurgeTask(Timer timer) {
		super();
		this.timer = timer;
	}

	// Operation codes are reduced modulo the dispatch key before a case is selected.
	private Object dispatch(final int act, final Object... p) {
		switch (act % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 2626:
				timer.purge();
				break;
		}
		return null;
	}

	public Object invoke(final int a, final Object... p) {
		return this.dispatch(a, p);
	}

	@Override
	public void run() {
		this.dispatch(43680);
	}
}
