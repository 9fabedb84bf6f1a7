package app.ui;

import java.io.IOException;

/**
 * A string value node.
 */
public final class TextValueNode extends JsonSchemaNode {
    public final String value;

    public TextValueNode(String value) {
        this.value = value;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 53:
                return value;
            case 54:
                return JsonToken.VALUE_STRING;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void serialize(JsonGenerator generator, SerializerContext context)
            throws IOException, JsonProcessingException {
        generator.writeString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof TextValueNode && value.equals(((TextValueNode) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
