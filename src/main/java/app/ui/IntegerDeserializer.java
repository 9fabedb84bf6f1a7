/*
 * Integer deserializer whose public entry points each pass their arguments, with a numeric key, to
 * dispatchLocal. The key is reduced by a modulus built from XorShiftRandom.nextInt() to choose a
 * case. Plain and typed reads parse through parseInteger, cases 53 and 55 call back into the typed
 * public methods, and other keys go to the superclass table. Any Throwable from a case, checked or
 * not, leaves dispatchLocal unchanged.
 */
package app.ui;

import java.io.IOException;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class IntegerDeserializer extends WrappedValue {
    public IntegerDeserializer(Class<Integer> cls, Integer num) {
        // Passes the target class and the Integer value to the superclass unchanged.
        super(cls, num);
    }

    public Integer deserializeWithType(JsonParser jsonParser, DeserializerContext deserializerContext, BaseDispatcher5 baseDispatcher5) throws IOException, ProcessingException {
        return (Integer) dispatchLocal(192640, jsonParser, deserializerContext, baseDispatcher5);
    }

    @Override
    public Object readFrom(JsonParser jsonParser, DeserializerContext deserializerContext) throws IOException, ProcessingException {
        return dispatchLocal(25317, jsonParser, deserializerContext);
    }

    public Integer deserializeInteger(JsonParser jsonParser, DeserializerContext deserializerContext) throws IOException, ProcessingException {
        return (Integer) dispatchLocal(110531, jsonParser, deserializerContext);
    }

    @Override
    public Object deserializeWithTypeInfo(JsonParser jsonParser, DeserializerContext deserializerContext, BaseDispatcher5 baseDispatcher5) throws IOException, ProcessingException {
        return dispatchLocal(293749, jsonParser, deserializerContext, baseDispatcher5);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        try {
            int i2 = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            Integer deserializeWithType;
            switch (i2) {
                case 1:
                    deserializeWithType = parseInteger((JsonParser) objArr[0], (DeserializerContext) objArr[1]);
                    break;
                case 2: {
                    JsonParser jsonParser = (JsonParser) objArr[0];
                    DeserializerContext deserializerContext = (DeserializerContext) objArr[1];
                    BaseDispatcher5 baseDispatcher5 = (BaseDispatcher5) objArr[2];
                    // Reads the integer the same way as case 1; the type information argument
                    // plays no part in the result.
                    deserializeWithType = parseInteger(jsonParser, deserializerContext);
                    break;
                }
                case 53:
                    // Cases 53 and 55 re-enter through the public methods, which dispatch again
                    // with their own keys, so a generic dispatch call can reach them.
                    deserializeWithType = deserializeInteger((JsonParser) objArr[0], (DeserializerContext) objArr[1]);
                    break;
                case 55:
                    deserializeWithType = deserializeWithType((JsonParser) objArr[0], (DeserializerContext) objArr[1], (BaseDispatcher5) objArr[2]);
                    break;
                default:
                    return super.dispatch(i2, objArr);
            }
            return deserializeWithType;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    // rethrows checked exceptions from the dispatch table unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
