/*
 * Tracks a position in a JSON document as a chain of nodes, each with a type, a Frame index and an
 * optional member name. A node creates or reuses one child per nesting level, and the parent link
 * leads back out. The advance and name cases report state using the TYPE_ constants as status
 * codes, and path text is built by appending each node's segment to a StringBuilder.
 */
package app.ui;

public class JsonNode2 extends Frame {

    public static final int TYPE_ROOT = 0;
    public static final int TYPE_ARRAY_ITEM = 1;
    public static final int TYPE_OBJECT_KEY = 2;
    public static final int TYPE_NAME = 3;
    public static final int TYPE_PENDING = 4;
    public static final int TYPE_END = 5;

    public final JsonNode2 parent;
    public JsonNode2 child = null;
    public String value;

    public static Object dispatchStatic(final int message, final Object... input) {
        switch (message % (0xb0918c43 ^ DispatchKey.value())) {
            case 17:
                return new JsonNode2(TYPE_ROOT, null);
            default:
                return null;
        }
    }

    /**
     * Index starts at -1 so the first advance moves it to 0, which the advance case reports as a
     * first element.
     */
    public JsonNode2(int type, JsonNode2 parent) {
        super.type = type;
        this.parent = parent;
        super.index = -1;
    }

    @Override
    public Object dispatch(final int message, final Object... input) {
        final Object output;
        final int reduced = message % (0xb0918c43 ^ DispatchKey.value());
        switch (reduced) {
            case 2:
                output = value;
                break;
            case 4:
                output = (JsonNode2) dispatch(306338);
                break;
            case 9: {
                StringBuilder holder = (StringBuilder) input[0];
                // Object keys print as {"name"}, or {?} before a name is set; array items print as
                // [n]; any other type prints "/".
                if (type == TYPE_OBJECT_KEY) {
                    holder.append('{');
                    if (value != null) {
                        holder.append('"').append(value).append('"');
                    } else {
                        holder.append('?');
                    }
                    holder.append('}');
                } else if (type == TYPE_ARRAY_ITEM) {
                    int index = (Integer) dispatch(221061);
                    holder.append('[').append(index).append(']');
                } else {
                    holder.append("/");
                }
                output = null;
                break;
            }
            case 10:
                if (child == null) {
                    // A node holds at most one child object; later descents reuse it by sending it
                    // the new type instead of allocating.
                    output = child = new JsonNode2(TYPE_ARRAY_ITEM, this);
                } else {
                    output = (JsonNode2) child.dispatch(75810, TYPE_ARRAY_ITEM);
                }
                break;
            case 11:
                if (child == null) {
                    output = child = new JsonNode2(TYPE_OBJECT_KEY, this);
                } else {
                    output = (JsonNode2) child.dispatch(75810, TYPE_OBJECT_KEY);
                }
                break;
            case 12:
                output = parent;
                break;
            case 13: {
                final String key = (String) input[0];
                int status = TYPE_PENDING;
                // Only an object node still waiting for a name takes one; a second name, or any
                // other node type, yields TYPE_PENDING. Otherwise 0 is returned before the first
                // advance (index -1) and 1 after it.
                if (type == TYPE_OBJECT_KEY && value == null) {
                    value = key;
                    status = index < 0 ? TYPE_ROOT : TYPE_ARRAY_ITEM;
                }
                output = status;
            }
            break;
            case 14: {
                if (type == TYPE_OBJECT_KEY) {
                    // An object node with no name set reports TYPE_END; otherwise the name is
                    // cleared for the next member and the index counts the finished one.
                    if (value == null) {
                        output = TYPE_END;
                    } else {
                        value = null;
                        index++;
                        output = TYPE_OBJECT_KEY;
                    }
                } else if (type == TYPE_ARRAY_ITEM) {
                    int previous = index;
                    index++;
                    // Example: a fresh array item has index -1, so its first advance returns
                    // TYPE_ROOT (0) and sets index 0; later advances return TYPE_ARRAY_ITEM (1).
                    output = previous < 0 ? TYPE_ROOT : TYPE_ARRAY_ITEM;
                } else {
                    index++;
                    // A root node returns TYPE_ROOT only on its first advance (-1 to 0), and
                    // TYPE_NAME afterwards.
                    output = index == 0 ? TYPE_ROOT : TYPE_NAME;
                }
            }
            break;
            case 18: {
                final int newType = (Integer) input[0];
                // Resets the node for reuse under a new type, clearing index and name as in a
                // newly built node.
                type = newType;
                index = -1;
                value = null;
                output = this;
            }
            break;
            case 2909: {
                StringBuilder holder = new StringBuilder(64);
                dispatch(9, holder);
                output = holder.toString();
                break;
            }
            default:{
                return super.dispatch(reduced, input);
            }
        }
        return output;
    }

    @Override
    public final String toString() {
        return (String) dispatch(249233);
    }
}
