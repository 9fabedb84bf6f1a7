/*
 * Allocates double arrays for the pool. newArray sends the requested length through a
 * remainder-selected command, and remainder 2 loops back through dispatch with another code.
 */
package app.ui;

public final class DoubleArrayFactory extends ArrayPool2<double[]> {
	private Object createArray(int cmdId, Object... args) {
		int op = cmdId % (0xb0918c43 ^ OpcodeKey.value());
		switch (op) {
			default:
				return super.dispatch(op, args);
			case 1:
				int size = ((Integer) args[0]).intValue();
				// A negative size throws NegativeArraySizeException.
				return new double[size];
			case 2:
				int size2 = ((Integer) args[0]).intValue();
				return (double[]) dispatch(233693, Integer.valueOf(size2));
		}
	}

	@Override
	public Object newArray(int index) {
		return createArray(97900, Integer.valueOf(index));
	}

	@Override
	public Object dispatch(int cmdId, Object... args) {
		return this.createArray(cmdId, args);
	}
}
