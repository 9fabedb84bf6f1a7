package app.ui;

public class RunnableTask implements Runnable {

	public final ScrollIndicator target;

	public RunnableTask(final ScrollIndicator target) {
		this.target = target;
	}

	private Object executeDelayed(final int n, final Object... array) {
		switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
		default: {
			return null;
		}
		case 2626: {

			this.target.setOpacity(500);
			return null;
		}
		}
	}

	public Object dispatch(final int n, final Object... array) {
		return this.executeDelayed(n, array);
	}

	@Override public void run() {
		// run passes no arguments; only the 2626 case acts, setting the target's opacity to 500.
		this.executeDelayed(0xDBF8);
	}
}
