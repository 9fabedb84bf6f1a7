/*
 * A PiM serializer for Object whose serialize case writes nothing and throws ProbeException
 * carrying the name given at construction, and whose schema case returns null. Other remainders
 * from handle go to PiM's dispatch, and anything thrown is rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import app.ui.PiM;
import app.ui.JsonGenerator;

/**
 * Serializer that always fails with the stored message.
 */
public final class ExceptionAdapter extends PiM<Object>
{
    public final String typeName;

    public ExceptionAdapter(String name)
    {
        super(Object.class);
        typeName = name;
    }

    private Object handle(int messageType, Object... args) {
        try {
            int type = messageType % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (type) {
                case 8: {
                    Object value = args[0];
                    JsonGenerator jg = (JsonGenerator) args[1];
                    SerializerContext provider = (SerializerContext) args[2];
                    // The value, generator and provider are cast before the throw, so an argument
                    // of the wrong type fails with ClassCastException instead of ProbeException.
                    throw new ProbeException(typeName);
                }
                case 2481: {
                    SerializerContext ctxt = (SerializerContext) args[0];
                    Type typeHint = (Type) args[1];
                    return null;  // JsonSchemaNode
                }
            }
            return super.dispatch(type, args);
        } catch (Throwable thrown) {
            // This keeps ProbeException a checked exception for serialize's callers instead of
            // wrapping it in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }

    @Override
    public void serialize(Object value, JsonGenerator outputStream, SerializerContext provider)
            throws IOException, ProbeException { handle(230542, value, outputStream, provider); }

    @Override
    public JsonSchemaNode readValue(SerializerContext ctxt, Type typeHint) throws CallException {
        return (JsonSchemaNode) handle(169855, ctxt, typeHint); }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
