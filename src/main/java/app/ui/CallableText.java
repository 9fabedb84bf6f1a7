/*
 * Wraps a Callable<String> as a text source: operation 1 runs the callable anew on every request
 * and rewraps any checked exception in a RuntimeException, while other operations go to
 * AbstractTextSource.route.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableText extends AbstractTextSource {

	public CallableText(Callable<String> callable) {
		super(false, null, null);
		this.callable = callable;
	}

	private Object dispatch(int i, Object... args) {
		int op = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (op) {
		case 1:
			try {
				return callable.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return super.route(op, args);
	}

	@Override
	public Object route(int i, Object... args) {
		return dispatch(i, args);
	}

	@Override
	public final String getText() {
		return (String) dispatch(66319);
	}

	public final Callable<String> callable;

}
