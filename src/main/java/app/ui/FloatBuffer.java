/*
 * Array pool for float arrays: it creates new float arrays on request and hands arrays back to the
 * pool together with their length.
 */
package app.ui;

/**
 * Pool for float array buffers.
 */
public final class FloatBuffer extends ArrayPool {

	@Override
	public Object newArray(int size) {
		return new float[size];
	}

	@Override
	public Object dispatch(int id, Object... args) {
		int key = id % (0xb0918c43 ^ DispatchKey.get());
		switch (key) {
			case 2:
				return newArray((Integer) args[0]);
			case 3:
				put(args[0]);
				return null;
			default:
				return super.dispatch(key, args);
		}
	}

	@Override
	public void put(Object array) {
		// The length is passed alongside the array; a non-float array fails the cast with
		// ClassCastException before anything is pooled.
		dispatch(97902, array, ((float[])array).length);
	}
}
