package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An array node: children in order.
 */
public class SchemaArrayNode extends NodeContainer {
    public final ArrayList<JsonSchemaNode> children = new ArrayList<>();

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 14: {
                // Appends the value; a null value is stored as a null node.
                JsonSchemaNode value = (JsonSchemaNode) args[0];
                children.add(value == null ? NullValue.INSTANCE : value);
                return this;
            }
            case 54:
                return JsonToken.START_ARRAY;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public int size() {
        return children.size();
    }

    @Override
    public Iterator<JsonSchemaNode> iterator() {
        return children.iterator();
    }

    @Override
    public void serialize(JsonGenerator generator, SerializerContext context)
            throws IOException, JsonProcessingException {
        generator.writeStartArray();
        for (JsonSchemaNode child : children) {
            child.serialize(generator, context);
        }
        generator.writeEndArray();
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other != null && other.getClass() == getClass()
                        && children.equals(((SchemaArrayNode) other).children));
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }
}
