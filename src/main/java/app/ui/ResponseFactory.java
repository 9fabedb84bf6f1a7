/*
 * Pool hooks for ThreadBoundHolder: create returns dispatch(296854) and release hands the resource
 * to dispatch(180007). Operation 2 builds a ResponseHolder with a null argument; operation 1
 * passes the holder to ResponseHolder.obtainFor and discards the result.
 */
package app.ui;

public final class ResponseFactory extends ThreadBoundHolder {

	public Object dispatch(int i, Object... args) {
		int op = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (op) {
		case 2:
			return new ResponseHolder(null);
		case 1:
			ResponseRecord accepted = (ResponseRecord) ResponseHolder.obtainFor(47381, (ResponseHolder) args[0], null);
			return null;
		}
		return super.route(op, args);
	}

	@Override
	public void release(Object resource) {
		dispatch(180007, resource);
	}

	@Override
	public Object create() {
		return dispatch(296854);
	}

	@Override
	public Object route(int i, Object... args) {
		return dispatch(i, args);
	}

}
