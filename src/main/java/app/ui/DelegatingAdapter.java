/*
 * Adapts a Holder2 value to MessageBase. Both mergeFrom and dispatch case 1924 parse from a
 * CodedInputReader into the one wrapped holder through Holder2.parse.
 */
package app.ui;

public final class DelegatingAdapter<T extends Holder2<T, ?>> extends MessageBase {
//<editor-fold desc="Public Constructors">
    public DelegatingAdapter(T holder) {
        delegate = holder;
    }
//</editor-fold>
	
//<editor-fold desc="Public Fields">
    public final T delegate;
//</editor-fold>

//<editor-fold desc="Public Methods">
    @Override
    public final Object mergeFrom(CodedInputReader input, ExtensionRegistry registry) throws InvalidBufferException {
        // Every call passes the same delegate, and the result is whatever Holder2.parse returns.
        return Holder2.parse(delegate, input, registry);
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    @Override
    public Object dispatch(int procedure, Object... udt) {
        try {
            switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1924:
                    CodedInputReader input = (CodedInputReader) udt[0];
                    ExtensionRegistry registry = (ExtensionRegistry) udt[1];
                    return Holder2.parse(delegate, input, registry);
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Any Throwable leaves dispatch as it is, without wrapping, including checked ones
            // such as InvalidBufferException.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from the dispatch table without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased, so it performs no check and the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (E) thrown;
    }
//</editor-fold>
	
}
