/*
 * Deserializer for JSON tree nodes that chooses how to read based on the parser's current token.
 * readFrom routes to the token case, which sends objects, arrays and everything else to separate
 * builders, each with a ValueFactory taken from the context. serializerFor picks a deserializer by
 * exact class through dispatchStatic. As elsewhere, the numeric keys are reduced by a modulus from
 * XorShiftRandom.nextInt(). Unmatched keys go to the superclass or give null, and checked
 * exceptions pass through unchanged.
 */
package app.ui;

import java.io.IOException;

public class JsonNodeDeserializer extends AbstractTreeDeserializer {
    /**
     * Returned by serializerFor for every class except SchemaNode and SchemaArrayNode.
     */
    public static final JsonNodeDeserializer INSTANCE;

    static {
        // Shared instance handed out by serializerFor, built with the JsonSchemaNode target type.
        INSTANCE = new JsonNodeDeserializer();
    }

    public JsonNodeDeserializer() {
        super(JsonSchemaNode.class);
    }

    public static ValueAdapter<? extends JsonSchemaNode> serializerFor(Class<?> cls) {
        return (ValueAdapter) dispatchStatic(56876, cls);
    }

    @Override
    public Object readFrom(JsonParser jsonParser, DeserializerContext deserializerContext) throws IOException, ProcessingException {
        return dispatchLocal(287431, jsonParser, deserializerContext);
    }

    public JsonSchemaNode readTree(JsonParser jsonParser, DeserializerContext deserializerContext) throws IOException, ProcessingException {
        return (JsonSchemaNode) dispatchLocal(145269, jsonParser, deserializerContext);
    }

    @Override
    public Object deserializeWithTypeInfo(JsonParser jsonParser, DeserializerContext deserializerContext, BaseDispatcher5 baseDispatcher5) throws IOException, ProcessingException {
        return dispatchLocal(6371, jsonParser, deserializerContext, baseDispatcher5);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        try {
            int i2 = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            Object readFrom;
            switch (i2) {
                case 1: {
                    JsonParser jsonParser = (JsonParser) objArr[0];
                    DeserializerContext deserializerContext = (DeserializerContext) objArr[1];
                    // START_OBJECT goes to deserializeObject, START_ARRAY to deserializeArray, and
                    // every other token, including scalars, to deserializeValue; each receives its
                    // own ValueFactory fetched from the context with a different key.
                    switch ((JsonToken) jsonParser.dispatch(63201)) {
                        case START_OBJECT:
                            readFrom = deserializeObject(jsonParser, deserializerContext, (ValueFactory) deserializerContext.dispatch(167382));
                            return readFrom;
                        case START_ARRAY:
                            readFrom = deserializeArray(jsonParser, deserializerContext, (ValueFactory) deserializerContext.dispatch(198962));
                            return readFrom;
                        default:
                            readFrom = deserializeValue(jsonParser, deserializerContext, (ValueFactory) deserializerContext.dispatch(88432));
                            return readFrom;
                    }
                }
                case 53:
                    readFrom = readTree((JsonParser) objArr[0], (DeserializerContext) objArr[1]);
                    break;
                case 55:
                    // Delegates straight to the superclass, so typed input is handled by its
                    // type-info logic rather than by the token switch above.
                    readFrom = super.deserializeWithTypeInfo((JsonParser) objArr[0], (DeserializerContext) objArr[1], (BaseDispatcher5) objArr[2]);
                    break;
                default:
                    return super.dispatch(i2, objArr);
            }
            return readFrom;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 32: {
                Class cls = (Class) objArr[0];
                // Classes compare by identity, so only SchemaNode and SchemaArrayNode themselves
                // get the specialised deserializers; a subclass of either receives INSTANCE.
                return cls == SchemaNode.class ? (TreeNodeDeserializer) TreeNodeDeserializer.dispatchStatic(135798) : cls == SchemaArrayNode.class ? (ArrayNodeDeserializer) ArrayNodeDeserializer.dispatchStatic(47374) : INSTANCE;
            }
            default:
                // Unmatched keys return null, which serializerFor casts and returns as is.
                return null;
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
