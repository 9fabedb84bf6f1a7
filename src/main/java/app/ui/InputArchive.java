package app.ui;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads back the objects that {@link OutputArchive} wrote. The parser stands on the start of the
 * element being read: its attributes are read first, then its child elements in order. A child's
 * class is its "class" attribute, or else its element name.
 */
public class InputArchive {
    public final XmlPullParser parser;
    /** True while the parser stands on the next child (or the end) of the element being read. */
    public boolean positioned;

    public InputArchive(XmlPullParser parser) {
        this.parser = parser;
    }

    public CharSlice getAttribute(String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? null : new CharSlice(value);
    }

    public String getString(String name, String defaultValue) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? defaultValue : value;
    }

    /** Whether another child element follows before the end of the element being read. */
    public boolean hasMore() throws FormatException {
        return peek() == XmlPullParser.START_TAG;
    }

    /** Reads the next child element as an object; a "Null" element gives null. */
    public Object readNext() throws FormatException {
        if (peek() != XmlPullParser.START_TAG) {
            throw new FormatException("No element left to read");
        }
        return readElement();
    }

    /** Reads the next child element when it has the given name; otherwise null, and nothing is read. */
    public Object getObject(String name) throws FormatException {
        if (peek() != XmlPullParser.START_TAG || !name.equals(parser.getName())) {
            return null;
        }
        return readElement();
    }

    /** Reads a map that {@link OutputArchive#writeMap} wrote under the name; null when the next element has another name. */
    public ArrayMap2<String, Object> readMap(String name) throws FormatException {
        if (peek() != XmlPullParser.START_TAG || !name.equals(parser.getName())) {
            return null;
        }
        positioned = false;
        ArrayMap2<String, Object> map = new ArrayMap2<>();
        while (peek() == XmlPullParser.START_TAG) {
            String key = parser.getAttributeValue(null, "key");
            positioned = false;
            map.put(key, readNext());
            endElement();
        }
        endElement();
        return map;
    }

    private Object readElement() throws FormatException {
        String className = parser.getAttributeValue(null, "class");
        if (className == null) {
            className = parser.getName();
        }
        positioned = false;
        if (XmlFormat.NULL_NAME.equals(className)) {
            endElement();
            return null;
        }
        Class type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new FormatException(e);
        }
        XmlFormat format = XmlFormat.of(type);
        Object obj = format.readValue(type, this);
        format.readInto(this, obj);
        endElement();
        return obj;
    }

    /** Steps over the end of the element being read, after its last child. */
    private void endElement() throws FormatException {
        if (peek() != XmlPullParser.END_TAG) {
            throw new FormatException("Unexpected element " + parser.getName());
        }
        positioned = false;
    }

    private int peek() throws FormatException {
        try {
            if (!positioned) {
                parser.nextTag();
                positioned = true;
            }
            return parser.getEventType();
        } catch (XmlPullParserException | IOException e) {
            throw new FormatException(e);
        }
    }
}
