/*
 * Deserializes Byte values by routing every public method through dispatchInternal. It reduces a
 * fixed message modulo a seed-derived value to choose between two reading paths or the superclass
 * dispatcher. The whole switch sits in a try block, so any Throwable, including a checked
 * IOException, is rethrown unchanged through sneakyThrow rather than wrapped.
 */
package app.ui;

import java.io.IOException;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class ByteValueDeserializer extends WrappedValue {
    private Object dispatchInternal(int message, Object... value) {
        try {
            int key = message % (0xb0918c43 ^ DispatchKey.seed());
            switch (key) {
                case 1:
                    return readByte((JsonParser) value[0], (DeserializerContext) value[1]);
                case 53:
                    return deserializeByte((JsonParser) value[0], (DeserializerContext) value[1]);
                default:
                    // Unmatched keys are forwarded in reduced form, so the superclass sees the
                    // remainder, not the caller's message.
                    return super.dispatch(key, value);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int message, Object... value) {
        return dispatchInternal(message, value);
    }

    public ByteValueDeserializer(Class<Byte> cls, Byte b) {
        super(cls, b);
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializerContext deserializationContext) throws IOException, ApiException {
        return dispatchInternal(113741, jsonParser, deserializationContext);
    }

    public Byte deserializeByte(JsonParser jsonParser, DeserializerContext deserializationContext) throws IOException, ApiException {
        Byte parameterValue = (Byte) dispatchInternal(151585, jsonParser, deserializationContext);
        return parameterValue;
    }

    // Rethrows checked exceptions from the dispatch table without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves as it is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
