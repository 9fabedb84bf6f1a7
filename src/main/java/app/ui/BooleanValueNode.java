package app.ui;

import java.io.IOException;

/**
 * A true or false node; the two shared instances are the only ones.
 */
public final class BooleanValueNode extends JsonSchemaNode {
    public static final BooleanValueNode TRUE = new BooleanValueNode(true);
    public static final BooleanValueNode FALSE = new BooleanValueNode(false);

    public final boolean value;

    private BooleanValueNode(boolean value) {
        this.value = value;
    }

    public static BooleanValueNode valueOf(boolean value) {
        return value ? TRUE : FALSE;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 46:
                return value;
            case 53:
                return value ? "true" : "false";
            case 54:
                return value ? JsonToken.VALUE_TRUE : JsonToken.VALUE_FALSE;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void serialize(JsonGenerator generator, SerializerContext context)
            throws IOException, JsonProcessingException {
        generator.writeBoolean(value);
    }
}
