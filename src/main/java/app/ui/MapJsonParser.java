/*
 * Walks a schema node's fields as a JSON token stream, keeping the current entry and a flag for
 * whether a name or a value comes next. It starts with the name flag set, and each advance
 * alternates FIELD_NAME with the value node's own token. So fields a and b give FIELD_NAME, a's
 * token, FIELD_NAME, b's token, then null. Name and value lookups read currentEntry, which is null
 * before the first advance and after the end.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

/**
 * An iterator over the map value.
 * <p/>
 * A map value always starts with [FieldName, Value]*.
 */
public final class MapJsonParser extends TokenCursor {
    /**
     * Entry for the field being read; it is set on each FIELD_NAME step and cleared when the
     * entries run out.
     */
    public Map.Entry<String, JsonSchemaNode> currentEntry;
    public Iterator<Map.Entry<String, JsonSchemaNode>> entries;
    public boolean expectingName;

    public MapJsonParser(JsonSchemaNode map, TokenCursor parent) {
        super(2, parent);
        // The map is cast to SchemaNode to get its field iterator, so a map of any other type
        // throws ClassCastException here.
        this.entries = ((SchemaNode) map).fieldIterator();
        this.expectingName = true;
    }

    private Object handle(int request, Object... args) {
        int code = request % (0xb0918c43 ^ RuntimeKey.value());
        Object result;
        switch (code) {
            case 2: {
                // current field name
                Map.Entry<String, JsonSchemaNode> entry = this.currentEntry;
                if (entry == null) {
                    result = null;
                    break;
                }
                result = entry.getKey();
                break;
            }
            case 4:
                result = (TokenCursor) super.dispatch(233704);
                break;
            case 9:
                // True when the coded count on the current node is above zero; a node that is not
                // a NodeContainer fails the cast.
                result = ((Integer) ((NodeContainer) (JsonSchemaNode) dispatch(249492)).dispatch(221172)).intValue() > 0;
                break;
            case 10: {
                // current field value
                Map.Entry<String, JsonSchemaNode> entry = this.currentEntry;
                if (entry == null) {
                    result = null;
                    break;
                }
                result = entry.getValue();
                break;
            }
            case 11:
                result = JsonToken.END_OBJECT;
                break;
            case 14:
                // alternates between a field name and its value
                if (expectingName) {
                    if (!entries.hasNext()) {
                        result = null;
                        currentEntry = null;
                        break;
                    }
                    expectingName = false;
                    currentEntry = entries.next();
                    result = JsonToken.FIELD_NAME;
                    break;
                }
                expectingName = true;
                // The value's token is supplied by the value node itself through a coded call.
                result = (JsonToken) currentEntry.getValue().dispatch(148480);
                break;
            case 15:
                // skips over a field name to its value
                result = (JsonToken) dispatch(138966);
                if (result == JsonToken.FIELD_NAME) {
                    result = (JsonToken) dispatch(28436);
                }
                break;
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
