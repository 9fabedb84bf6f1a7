package app.ui;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object node: named children in insertion order.
 */
public class SchemaNode extends NodeContainer {
    public final LinkedHashMap<String, JsonSchemaNode> children = new LinkedHashMap<>();

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                // Sets the field and returns the value it replaced; a null value is stored as a
                // null node.
                JsonSchemaNode value = (JsonSchemaNode) args[1];
                return children.put((String) args[0], value == null ? NullValue.INSTANCE : value);
            }
            case 12:
                return children.put((String) args[0], args[1] == null
                        ? NullValue.INSTANCE : new TextValueNode((String) args[1]));
            case 54:
                return JsonToken.START_OBJECT;
            default:
                return super.dispatch(code, args);
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Iterator<Map.Entry<String, JsonSchemaNode>> fieldIterator() {
        return children.entrySet().iterator();
    }

    @Override
    public int size() {
        return children.size();
    }

    @Override
    public Iterator<JsonSchemaNode> iterator() {
        return children.values().iterator();
    }

    @Override
    public void serialize(JsonGenerator generator, SerializerContext context)
            throws IOException, JsonProcessingException {
        generator.writeStartObject();
        for (Map.Entry<String, JsonSchemaNode> entry : children.entrySet()) {
            generator.writeName(entry.getKey());
            entry.getValue().serialize(generator, context);
        }
        generator.writeEndObject();
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other != null && other.getClass() == getClass()
                        && children.equals(((SchemaNode) other).children));
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }
}
