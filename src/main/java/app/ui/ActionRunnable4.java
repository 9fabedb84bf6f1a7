/*
 * Runnable whose run method sends a fixed code through runInternal. The matching branch asks the
 * held ActionHandler to dispatch a command, drops its Boolean result and returns null.
 */
package app.ui;

public class ActionRunnable4 implements Runnable {

	public final ActionHandler on;

	public ActionRunnable4(ActionHandler on) {
		this.on = on;
	}

	private Object runInternal(int code, Object... args) {
		// command codes are reduced modulo a key computed at runtime
		int modulus = XorShiftRandom.nextInt();
		modulus = 0xb0918c43 ^ modulus;
		code = code % modulus;
		switch (code) {
			case 2626: {
				((Boolean) on.dispatch(249638)).booleanValue();
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return runInternal(code, args);
	}

	@Override
	public void run() {
		runInternal(75260);
	}
}
