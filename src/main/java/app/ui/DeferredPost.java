/*
 * A Runnable that holds a session component, a string key and a long value, and when run passes
 * all three to SessionComponent.sessionDispatch through its private switch.
 */
package app.ui;

public final class DeferredPost implements Runnable {
	public final SessionComponent component;
	public final String key;
	public final long value;

	public DeferredPost(SessionComponent sessionComponent, String postKey, long postValue) {
		component = sessionComponent;
		key = postKey;
		value = postValue;
	}

	private Object runDeferred(int code, Object... args) {
		// Every other remainder does nothing and returns null.
		switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 2626:
				SessionComponent.sessionDispatch(154749, component, key, value);
				return null;
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return runDeferred(code, args);
	}

	@Override
	public final void run() {
		runDeferred(264740);
	}
}
