package app.ui;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Map;

/**
 * Writes objects as XML elements. Each object is one element whose content its {@link XmlFormat}
 * writes: first the attributes, then the child elements. An element that is not named after the
 * object's class carries the class in a "class" attribute, unless the class is the declared one;
 * a null written by {@link #writeValue} is an empty "Null" element.
 */
public class OutputArchive {
    public final Generator generator = new Generator();
    /** The formats in use, set by code 21. */
    public DefaultFormats formats;
    /** The serializer of repeated references, set by code 22. */
    public ValueSerializer references;

    /** Writes the object as an element named after its class. */
    public void writeValue(Object obj) throws FormatException {
        if (obj == null) {
            writeElement(null, XmlFormat.NULL_NAME, null, null);
            return;
        }
        writeElement(null, obj.getClass().getName(), obj, obj.getClass());
    }

    /** Writes the object as an element of the given name; a null writes nothing. */
    public void writeNamedValue(Object obj, String name) throws FormatException {
        if (obj != null) {
            writeElement(null, name, obj, null);
        }
    }

    /** As {@link #writeNamedValue}; the class is left out when it is the given type. */
    public void writeTypedValue(Object obj, String name, Class<?> type) throws FormatException {
        if (obj != null) {
            writeElement(null, name, obj, type);
        }
    }

    /** As {@link #writeNamedValue}, in the given namespace. */
    public void writeAnnotatedValue(Object obj, String name, String uri) throws FormatException {
        if (obj != null) {
            writeElement(uri, name, obj, null);
        }
    }

    /** As {@link #writeTypedValue}, in the given namespace. */
    public void writeAnnotatedTypedValue(Object obj, String name, String uri, Class<?> type) throws FormatException {
        if (obj != null) {
            writeElement(uri, name, obj, type);
        }
    }

    /** Writes the next element of a sequence; {@link InputArchive#readNext} reads it back. */
    public void writeNext(Object obj) throws FormatException {
        writeValue(obj);
    }

    /**
     * Writes the map as an element of the given name holding one "Entry" element per entry, with
     * the key in its "key" attribute and the value as its child.
     */
    public void writeMap(Map<String, Object> map, String name) throws FormatException {
        try {
            XmlSerializer out = generator.serializer;
            out.startTag(null, name);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                out.startTag(null, "Entry");
                out.attribute(null, "key", entry.getKey());
                writeValue(entry.getValue());
                out.endTag(null, "Entry");
            }
            out.endTag(null, name);
        } catch (IOException e) {
            throw new FormatException(e);
        }
    }

    /** Sets an attribute of the element being written; attributes come before any child. */
    public void setAttribute(String name, CharSequence value) throws FormatException {
        try {
            generator.serializer.attribute(null, name, value.toString());
        } catch (IOException e) {
            throw new FormatException(e);
        }
    }

    private void writeElement(String uri, String name, Object obj, Class<?> declared) throws FormatException {
        try {
            XmlSerializer out = generator.serializer;
            out.startTag(uri, name);
            if (obj != null) {
                if (obj.getClass() != declared) {
                    out.attribute(null, "class", obj.getClass().getName());
                }
                XmlFormat format = XmlFormat.of(obj.getClass());
                format.writeTo(obj, this);
            }
            out.endTag(uri, name);
        } catch (IOException e) {
            throw new FormatException(e);
        }
    }

    /** Codes: 9 resets the archive and its generator, 21 sets the formats, 22 the reference serializer. */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                formats = null;
                references = null;
                generator.reset();
                return null;
            case 21:
                formats = (DefaultFormats) args[0];
                return null;
            case 22:
                references = (ValueSerializer) args[0];
                return null;
            default:
                return null;
        }
    }

    /** Writes the XML document to a stream or a Writer. */
    public static final class Generator {
        public XmlSerializer serializer;
        public String encoding;
        /** Non-empty to break lines and indent nested elements. */
        public String indentation = "";

        public void setOutputStream(OutputStream output) throws IOException {
            setEncodedOutputStream(output, "UTF-8");
        }

        public void setEncodedOutputStream(OutputStream output, String encoding) throws IOException {
            serializer = Xml.newSerializer();
            serializer.setOutput(output, encoding);
            this.encoding = encoding;
        }

        public void setWriter(Writer writer) throws IOException {
            serializer = Xml.newSerializer();
            serializer.setOutput(writer);
            this.encoding = null;
        }

        public void startDocument() throws IOException {
            if (indentation.length() > 0) {
                serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            }
            serializer.startDocument(encoding, null);
        }

        /** Closes every open element and ends the document. */
        public void finishDocument() throws IOException {
            serializer.endDocument();
        }

        public void flush() throws IOException {
            serializer.flush();
        }

        /** Lets go of the output; the output itself is closed by its owner. */
        public void close() throws IOException {
            serializer.flush();
            serializer = null;
        }

        public void reset() {
            serializer = null;
            encoding = null;
            indentation = "";
        }

        /** Code 2 sets the indentation; other codes give null. */
        public Object dispatch(int code, Object... args) {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2:
                    indentation = args[0] == null ? "" : (String) args[0];
                    return null;
                default:
                    return null;
            }
        }
    }
}
