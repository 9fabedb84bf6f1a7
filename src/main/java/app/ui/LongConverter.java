/*
 * Parses text into Long values for the deserializer. parseValue and parse both funnel into
 * handleOp, whose op code is reduced by a runtime key. Case 1 parses the string alone and ignores
 * the context, case 2 calls parseValue with the context, and every other reduced code goes to the
 * superclass dispatch.
 */
package app.ui;

/**
 * Converts strings to Long values.
 */
public final class LongConverter extends BaseConverter {

    public LongConverter() {
        super(Long.class);
    }

    private Object handleOp(int op, Object... args)
        {
            try {
                String input;
                DeserializerContext ctx;
                int reducedOp = op % (0xb0918c43 ^ DispatchKey.seed());
                switch (reducedOp)
                {

                case 1 :
                    input = (String) args[0];
                    ctx = (DeserializerContext) args[1];
                    return parseString(input);

                case 2 :
                    input = (String) args[0];
                    ctx = (DeserializerContext) args[1];
                    return parseValue(input,ctx);

                default:
                    // The superclass receives the already reduced code, not the original op.
                    return super.dispatch(reducedOp,args);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
    }

    @Override
    public Object dispatch(int op,Object... args)
    {
        return handleOp(op,args);
    }

    public Long parseValue(String value, DeserializerContext ctx) throws CallException {
        return (Long) handleOp(88425,value,ctx);
    }

    @Override
    public Object parse(String input,DeserializerContext ctx) throws Exception{
        return handleOp(138954,input,ctx);
    }

    // Rethrows checked exceptions from the dispatcher without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
