/*
 * Converts the exact strings "true" and "false" to Boolean for BaseConverter. Both parse and
 * parseBoolean go through dispatch, whose id is reduced modulo a random-derived value to choose
 * the case.
 */
package app.ui;

/**
 * Boolean converter.
 */
public final class BooleanAdapter extends BaseConverter {

    public BooleanAdapter() {
        super(Boolean.class);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        try {
            int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 1: {
                    String value = (String) args[0];
                    DeserializerContext ctx = (DeserializerContext) args[1];
                    // Matching is exact and case-sensitive. "TRUE", " true" and null all fail both
                    // checks and fall through to the error.
                    if ("true".equals(value)) {
                        return Boolean.TRUE;
                    }
                    if ("false".equals(value)) {
                        return Boolean.FALSE;
                    }

                    // The conflict error built by the context is thrown, so a bad value never
                    // produces a null result.
                    throw ctx.createConflictError(targetType, value, "value not 'true' or 'false'");
                }
                case 2:
                    // This case calls parseBoolean, which re-enters dispatch with another id. The
                    // result is then whatever that id reduces to.
                    return parseBoolean((String) args[0], (DeserializerContext) args[1]);
                default:
                    return super.dispatch(index, args);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object parse(String value, DeserializerContext ctx) throws Exception {
        return dispatch(37898, value, ctx);
    }

    public Boolean parseBoolean(String value, DeserializerContext ctx)
        throws CallException {
        // The dispatch result is cast to Boolean. Any exception thrown inside dispatch passes
        // through unchanged.
        return (Boolean) dispatch(258957, value, ctx);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
