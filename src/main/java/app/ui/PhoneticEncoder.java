/*
 * Abstract encoder that leaves the string encoding to subclasses and adds two operations on top:
 * encoding an arbitrary object only if it is a String, and testing whether two strings encode
 * equally. Both run through computeEncoding, which rethrows failures unchanged.
 */
package app.ui;

public abstract class PhoneticEncoder implements TextEncoder {

    /**
     * Compares the encodings of two strings, or encodes a supplied object that must be a string.
     */
    private Object computeEncoding(final int n, final Object... array) {
        try {
            switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
                default: {
                    return null;
                }
                case 1: {
                    final String firstValue = (String) array[0];
                    final String secondValue = (String) array[1];
                    final Object encodeFirst = this.encode(firstValue);
                    final Object encodeSecond = this.encode(secondValue);
                    // Two strings match whenever their encodings are equal, even if the strings
                    // themselves differ.
                    final boolean equals = encodeFirst.equals(encodeSecond);
                    return equals;
                }
                case 438: {
                    final Object input = (Object) array[0];
                    // null fails the instanceof test, so a null input raises the exception below
                    // just as a non-string does.
                    if (input instanceof String) {
                        return (Object) this.encode((String) input);
                    }
                    throw new DispatchException("Parameter supplied to Caverphone encode is not of type java.lang.String");
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing leaves a DispatchException as thrown, so callers of encode and
            // sameEncoding see the checked type their throws clauses declare.
            throw sneakyThrow(thrown);
        }
    }

    public boolean sameEncoding(final String firstValue, final String secondValue) throws DispatchException {
        return (boolean) this.computeEncoding(198955, firstValue, secondValue);
    }

    @Override public Object encode(final Object source) throws DispatchException {
        return this.computeEncoding(278342, source);
    }

    @Override public Object dispatch(final int n, final Object... array) {
        return this.computeEncoding(n, array);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
