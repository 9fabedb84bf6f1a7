package app.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;

/**
 * A node of a JSON tree. Value nodes have no children; container nodes override
 * {@link #iterator()}. Coded queries go through {@link #dispatch}; a code that a node does not
 * answer gives null.
 */
public abstract class JsonSchemaNode implements Iterable<JsonSchemaNode> {

    /** Writes this node and its children through the generator. */
    public abstract void serialize(JsonGenerator generator, SerializerContext context)
            throws IOException, JsonProcessingException;

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            // The as-value conversions hand back the caller's default when the node has no value
            // of that kind.
            case 46:
            case 48:
            case 50:
            case 52:
                return args.length > 0 ? args[0] : null;
            case 100:
            case 101:
            case 104:
                return false;
            default:
                return null;
        }
    }

    @Override
    public Iterator<JsonSchemaNode> iterator() {
        return Collections.emptyIterator();
    }

    /** The kind of schema this tree describes. */
    public String getSchemaType() {
        return "JSON";
    }
}
