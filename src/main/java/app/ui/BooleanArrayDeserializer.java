/*
 * Turns JSON into a boolean[]. When the parser check passes, elements are read token by token
 * until END_ARRAY, into chunks from a BooleanArrayFactory taken from the context's registry. The
 * non-array path returns null for an empty string, wraps one value in a one-element array, or
 * throws. Every branch runs inside one handle switch, and any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

import java.io.IOException;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;


@JacksonStdImpl
public final class BooleanArrayDeserializer extends DelegatingCodec<boolean[]>
{
    public BooleanArrayDeserializer() { super(boolean[].class); }

    private Object handle(int messageType, Object... args) {
        try {
            int type = messageType % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (type) {
                case 1: {
                    JsonParser p = (JsonParser) args[0];
                    DeserializerContext ctxt = (DeserializerContext) args[1];
                    // A false check sends the parser to deserializeBooleans, which re-enters
                    // handle with its own message number.
                    if (!(Boolean) p.dispatch(170603)) {
                        return deserializeBooleans(p, ctxt);
                    }
                    ArrayPool2 builder = (BooleanArrayFactory) ((ComponentRegistry) ctxt.dispatch(208432)).dispatch(63161);
                    boolean[] chunk = (boolean[]) builder.startBuffer();
                    int ix = 0;
                    do {
                        if (p.nextToken() == JsonToken.END_ARRAY) {
                            return (boolean[]) builder.completeBuffer(chunk, ix);
                        }
                        boolean value = readBoolean(p, ctxt);
                        // When the chunk is full, appendChunk takes it and hands back a fresh one,
                        // and the index restarts at 0. With a two-slot chunk, the third value
                        // triggers this and lands at slot 0, and END_ARRAY then completes with ix
                        // 1.
                        if (ix >= chunk.length) {
                            chunk = (boolean[]) builder.appendChunk(chunk, ix);
                            ix = 0;
                        }
                        chunk[ix++] = value;
                    } while (true);
                }
                case 3: {
                    JsonParser p = (JsonParser) args[0];
                    DeserializerContext ctxt = (DeserializerContext) args[1];
                    if ((JsonToken) p.dispatch(56885) == JsonToken.VALUE_STRING &&
                            (Boolean) ctxt.dispatch(211600, DeserializationFeatureX.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)) {
                        // Only an empty string counts as null. The feature check comes first, so
                        // with the feature off even empty text goes on to the single-value rule.
                        if (p.getText().length() == 0) {
                            return null;
                        }
                    }
                    // Without single-value acceptance the input is rejected as an error for
                    // valueClass.
                    if (!(Boolean) ctxt.dispatch(88438, DeserializationFeatureX.ACCEPT_SINGLE_VALUE_AS_ARRAY)) {
                        throw ctxt.createAbstractTypeError(valueClass);
                    }
                    return new boolean[] { readBoolean(p, ctxt) };
                }
                case 0x35: return deserializeArray((JsonParser) args[0], (DeserializerContext) args[1]);
            }
            return super.dispatch(type, args);
        } catch (Throwable thrown) {
            // Rethrown unchanged so IOException and JsonProcessingException keep their types.
            throw sneakyThrow(thrown);
        }
    }

    private final boolean[] deserializeBooleans(JsonParser jp, DeserializerContext ctxt)
            throws IOException, JsonProcessingException {
        return (boolean[]) handle(63163, jp, ctxt);
    }

    @Override
    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }

    @Override
    public Object deserialize(JsonParser p, DeserializerContext ctxt) throws IOException, JsonProcessingException {
        return handle(37949, p, ctxt);
    }

    public boolean[] deserializeArray(JsonParser jp, DeserializerContext ctxt)
            throws IOException, JsonProcessingException {
        return (boolean[]) handle(94741, jp, ctxt);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
