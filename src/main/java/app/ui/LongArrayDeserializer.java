/*
 * Turns JSON input into a long[] for Jackson deserialization, built on DelegatingCodec with long[]
 * as the value class. deserialize, deserializeArray and readLongArray call the inherited dispatch
 * with fixed keys. dispatchLong holds the array-reading logic: values from a JSON array are
 * gathered into chunks from an ArrayPool2, and a non-array token becomes null, a one-element array
 * or an error, depending on context features.
 */
package app.ui;

import java.io.IOException;

import org.codehaus.jackson.map.annotate.JacksonStdImpl;

@JacksonStdImpl
public final class LongArrayDeserializer extends DelegatingCodec<long[]> {
    public LongArrayDeserializer() {
        super(long[].class);
    }

    private Object dispatchLong(int key, Object... args) {
        try {
            int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
            long[] values;
            switch (reducedKey) {
                case 1: {
                    JsonParser parser = (JsonParser) args[0];
                    DeserializerContext context = (DeserializerContext) args[1];
                    // When this parser query answers false, the array is read through
                    // readLongArray instead of the chunked buffer path below.
                    if (!(Boolean) parser.invoke(110601)) {
                        values = this.readLongArray(parser, context);
                        break;
                    }
                    // The chunk builder is obtained from the registry object that the context
                    // returns.
                    ArrayPool2 builder = (ArrayPool2) ((ComponentRegistry) context.invoke(284224)).dispatch(88430);
                    // The buffer grows only when the next value arrives. With capacity 4 and 5
                    // values, one chunk of 4 is appended and completeBuffer receives the new buffer
                    // with bufIndex 1.
                    long[] buffer = (long[]) builder.startBuffer();
                    int bufIndex = 0;

                    // Full chunks are handed to the builder, which returns a fresh buffer
                    while (parser.advanceToken() != JsonToken.END_ARRAY) {
                        long value = this.readLongValue(parser, context);
                        if (bufIndex >= buffer.length) {
                            buffer = (long[]) builder.appendChunk(buffer, bufIndex);
                            bufIndex = 0;
                        }
                        buffer[bufIndex++] = value;
                    }

                    // bufIndex counts the filled slots of the last buffer; for an empty JSON array
                    // it stays 0, and the first buffer is passed back unfilled.
                    values = (long[]) builder.completeBuffer(buffer, bufIndex);
                    break;
                }
                case 3: {
                    JsonParser parser = (JsonParser) args[0];
                    DeserializerContext context = (DeserializerContext) args[1];
                    // An empty string yields null only when the parser reports VALUE_STRING and
                    // ACCEPT_EMPTY_STRING_AS_NULL_OBJECT is on. Any other scalar needs
                    // ACCEPT_SINGLE_VALUE_AS_ARRAY: with it, 42 becomes {42}; without it, an error
                    // for valueClass is thrown.
                    if ((JsonToken) parser.invoke(198995) == JsonToken.VALUE_STRING
                            && (Boolean) context.invoke(293708, DeserializationFeatureX.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
                            && parser.readText().length() == 0) {
                        values = null;
                        break;
                    }
                    if (!(Boolean) context.invoke(224232, DeserializationFeatureX.ACCEPT_SINGLE_VALUE_AS_ARRAY)) {
                        throw context.createAbstractTypeError(valueClass);
                    }

                    values = new long[]{this.readLongValue(parser, context)};
                    break;
                }
                case 53:
                    values = this.deserializeArray((JsonParser) args[0], (DeserializerContext) args[1]);
                    break;
                default:
                    return super.invoke(reducedKey, args);
            }
            return values;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
	public Object invoke(int key, Object... args) {
	    return this.dispatch(key, args);
    }

    @Override
	public Object deserialize(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return this.dispatch(214797, parser, context);
    }

	public long[] deserializeArray(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return (long[]) this.dispatch(135795, parser, context);
    }

    private final long[] readLongArray(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return (long[]) this.dispatch(142113, parser, context);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
