/*
 * Converts text to a Short, failing when the parsed int falls outside the 16-bit range. parse and
 * both dispatch cases all end in parseShort, which relies on the base class's parseInt for the
 * digits and on the context to build the range error. Remainders not handled here go to the
 * superclass dispatch, and any Throwable is rethrown unchanged.
 */
package app.ui;

/*
 * Codec for {@link Short} values
 */
public final class ShortCodec extends BaseConverter
{

    /*
     * /********************************************************** /* Life-cycle /**********************************************************
     */

    public ShortCodec ()
    {
        super(Short.class);
    }

    /*
     * /********************************************************** /* API /**********************************************************
     */

    public Short parseShort (String value, DeserializerContext ctxt)
            throws CallException
    {
        // Parsing is delegated to the base class; how bad text is handled depends on that method.
        int x = parseInt(value);
        // Range check on the int before narrowing: "40000" gives 40000 > 32767 and raises the
        // conflict error, while "-32768" passes exactly at the lower bound.
        if ((x < Short.MIN_VALUE) || (x > Short.MAX_VALUE)) {
            throw ctxt.createConflictError(targetType, value,
                    "overflow, value can not be represented as 16-bit value");
        }
        // The cast keeps the value exactly, because the check above has already rejected anything
        // outside the 16-bit range.
        return (short) x;
    }

    @Override
    public Object parse (String text, DeserializerContext ctxt)
            throws Exception
    {
        return parseShort(text, ctxt);
    }

    @Override
    public Object dispatch (int operatorId, Object... arguments)
    {
        return this.process(operatorId, arguments);
    }

    private Object process (int operatorId, Object... arguments)
    {
        try {
            int index = operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt());
            // Both cases call parseShort with the same argument order, text then context.
            switch (index) {
                case 1: {// parseShort
                    return parseShort((String) arguments[0], (DeserializerContext) arguments[1]);
                }
                case 2: {// parse
                    return parseShort((String) arguments[0], (DeserializerContext) arguments[1]);
                }
            }
            return super.dispatch(index, arguments);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The erased cast lets checked exceptions from parseShort escape unwrapped.
     */
    private static <T extends Throwable>
    RuntimeException rethrowUnchecked (Throwable ex)
        throws T
    {
        throw (T) ex;
    }
}
