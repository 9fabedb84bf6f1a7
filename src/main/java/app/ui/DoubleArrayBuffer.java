/*
 * An ArrayPool specialization for double arrays. newArray and put both route through dispatch with
 * operation codes. One case allocates a double array of the requested capacity; another takes an
 * array and dispatches it again together with its length. Unmatched codes go to ArrayPool.
 */
package app.ui;

@SuppressWarnings("unused")
public final class DoubleArrayBuffer extends ArrayPool {

    @Override
    public Object newArray(final int capacity) {
        return dispatch(233694, capacity);
    }

    @Override
    public Object dispatch(final int operation, final Object... args) {
        final int reduced = operation % (0xb0918c43 ^ DispatchKey.seed());
        switch (reduced) {
            case 3: {
                final double[] array = (double[]) args[0];

                dispatch(56848, array, array.length);
                return null;
            }
            case 2:
                // The capacity arrives boxed and is unboxed here; a negative value makes the
                // allocation throw NegativeArraySizeException.
                return new double[(int)args[0]];
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public void put(final Object array) {
        dispatch(274749, array);
    }
}
