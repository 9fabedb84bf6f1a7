/*
 * Runnable that holds a MeasurementServiceImpl and a ConditionalUserProperty. When run, its
 * matching branch gets AppServices from the owner through a static dispatch, readies it, then
 * hands it the request.
 */
package app.ui;

public final class UpdateRunnable2 implements Runnable {
	public final MeasurementServiceImpl owner;
	public final ConditionalUserProperty request;

	public UpdateRunnable2(MeasurementServiceImpl on, ConditionalUserProperty request) {
		owner = on;
		this.request = request;
	}

	private Object runInternal(int code, Object... args) {
		// command codes are reduced modulo a key computed at runtime
		int modulus = XorShiftRandom.nextInt();
		modulus = 0xb0918c43 ^ modulus;
		code = code % modulus;
		switch (code) {
			// ensureReady runs before handle, and the services object is fetched again for the
			// second call.
			case 2626: {
				((AppServices) MeasurementServiceImpl.dispatchStatic(221069,owner)).ensureReady();
				((AppServices) MeasurementServiceImpl.dispatchStatic(221069,owner)).handle(request);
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
	public final void run() {

		runInternal(94208);
	}
}
