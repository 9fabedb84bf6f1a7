/*
 * Reads and writes an object as a single value attribute. Reading finds an EncodingBase for the
 * class, checks that it can parse, and parses the attribute text. Writing formats the object into
 * a borrowed Frame2 buffer and stores that buffer as the attribute. readInto, readValue, writeTo
 * and dispatch all enter handle, which sends unknown codes to XmlFormat and passes every exception
 * out through rethrow.
 */
package app.ui;

public final class XmlFormatBinder extends XmlFormat {
    public XmlFormatBinder(Class type) {
        super(type);
    }

    // Runs the operation selected by the given code; checked exceptions pass through unchanged.
    private Object handle(int tag, Object... args) {
        try {
            Object result = null;
            int index = tag % (0xb0918c43 ^ KeyProvider.nextInt());
            switch(index) {
                case 2:
                    result = false;
                    break;
                case 3:
                    {
                        final Class type = (Class) args[0];
                        final InputArchive input = (InputArchive) args[1];
                        final EncodingBase valueFormat = EncodingBase.forClass(type);

                        // Fails early when the format cannot parse, before the attribute is even
                        // read.
                        if(!(Boolean) valueFormat.dispatch(
                            221065))
                            throw new FormatException(
                                "No XMLFormat or TextFormat (with parsing supported) for instances of " + type);

                        final CharSlice value = input.getAttribute("value");

                        // A missing attribute throws instead of yielding a null result.
                        if(value == null)
                            throw new FormatException(
                                "Missing value attribute (to be able to parse the instance of " + type + ")");

                        result = valueFormat.parse(
                            value);
                        break;
                    }
                case 4:
                    {
                        InputArchive input = (InputArchive) args[0];
                        Object obj = args[1];
                        break;
                    }
                case 5:
                    {
                        Object obj = args[0];
                        OutputArchive output = (OutputArchive) args[1];

                        final Frame2 buf = (Frame2)
                            Frame2.dispatchStatic(
                                309535);

                        try {

                            // A null obj fails here with NullPointerException; the finally block
                            // still runs, and rethrow passes the exception on.
                            EncodingBase.forClass(obj.getClass()).format(obj, buf);

                            output.setAttribute("value", buf);
                        }
                        finally {

                            // Runs even when formatting or setAttribute throws, so buf is always
                            // handed back to Frame2 with the second code.
                            Frame2.dispatchStatic(
                                82160,
                                buf);
                        }
                        break;
                    }
                default:
                    // Passes the reduced index, and exceptions from the base class are also routed
                    // through rethrow.
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void readInto(final InputArchive input, final Object obj) throws FormatException {
        handle(167378, input, obj);
    }

    @Override
    public Object readValue(final Class type, final InputArchive input) throws FormatException {
        return handle(309487, type, input);
    }

    @Override
    public Object dispatch(int tag, Object... args) {
        return handle(tag, args);
    }

    @Override
    public void writeTo(final Object obj, final OutputArchive output) throws FormatException {
        handle(66323, obj, output);
    }

    /**
     * The unchecked cast to the type variable lets any Throwable, checked or not, leave handle
     * without being wrapped. The declared RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
