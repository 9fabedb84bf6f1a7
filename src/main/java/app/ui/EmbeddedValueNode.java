package app.ui;

import java.io.IOException;

/**
 * A node that holds a plain Java object, written through the generator's object writing.
 */
public final class EmbeddedValueNode extends JsonSchemaNode {
    public final Object value;

    public EmbeddedValueNode(Object value) {
        this.value = value;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 53:
                return value == null ? "null" : value.toString();
            case 54:
                return JsonToken.VALUE_EMBEDDED_OBJECT;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void serialize(JsonGenerator generator, SerializerContext context)
            throws IOException, JsonProcessingException {
        if (value == null) {
            generator.writeNull();
        } else {
            generator.writePojo(value);
        }
    }
}
