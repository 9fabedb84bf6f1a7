/*
 * ThreadBoundHolder whose create yields dispatch(101058); operation 2 makes a new TestResponse and
 * other operations go to the superclass route.
 */
package app.ui;

public final class TestResponseFactory extends ThreadBoundHolder {

	public Object dispatch(int i, Object... args) {
		int op = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (op) {
		case 2:
			return new TestResponse();
		}
		return super.route(op, args);
	}

	@Override
	public Object create() {
		return dispatch(101058);
	}

	@Override
	public Object route(int i, Object... args) {
		return dispatch(i, args);
	}

}
