package app.ui;

public class RunnableTask implements Runnable {

	public final FastScroller target;

	public RunnableTask(final FastScroller target) {
		this.target = target;
	}

	private Object executeDelayed(final int n, final Object... array) {
		switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
		default: {
			return null;
		}
		case 2626: {

			this.target.hide(500);
			return null;
		}
		}
	}

	public Object dispatch(final int n, final Object... array) {
		return this.executeDelayed(n, array);
	}

	@Override public void run() {
		// run passes no arguments; only the 2626 case acts, hiding the target over 500 ms.
		this.executeDelayed(0xDBF8);
	}
}
