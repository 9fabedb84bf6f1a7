package app.ui;

import java.io.IOException;

/**
 * Deserializes SchemaArrayNode values; the input must start at an array.
 */
public final class ArrayNodeDeserializer extends AbstractTreeDeserializer<SchemaArrayNode> {
    public static final ArrayNodeDeserializer INSTANCE = new ArrayNodeDeserializer();

    public ArrayNodeDeserializer() {
        super(SchemaArrayNode.class);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public SchemaArrayNode readFrom(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
            return deserializeArray(parser, context, (ValueFactory) context.dispatch(120012));
        }
        throw context.mappingException(SchemaArrayNode.class);
    }
}
