package app.ui;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The XML form of a value store: a token element with one child element per key, holding the
 * value as text. Values come back as strings.
 */
public final class XmlConverter {

    public static Object xmlDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return toContent((ValueStore) args[0]);
            case 6:
                return fromContent((Content) args[0]);
            default:
                return null;
        }
    }

    private static Content toContent(ValueStore store) {
        StringBuilder xml = new StringBuilder("<token>");
        for (Object o : store.asMap().entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            String key = String.valueOf(entry.getKey());
            if (key.matches("[A-Za-z_:][A-Za-z0-9_:.\\-]*")) {
                xml.append('<').append(key).append('>').append(escape(String.valueOf(entry.getValue())))
                        .append("</").append(key).append('>');
            } else {
                xml.append("<entry key=\"").append(escape(key).replace("\t", "&#9;").replace("\n", "&#10;")
                        .replace("\r", "&#13;")).append("\">").append(escape(String.valueOf(entry.getValue())))
                        .append("</entry>");
            }
        }
        xml.append("</token>");
        try {
            return new BinaryContent(xml.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Unreadable XML gives null.
     */
    private static ValueStore fromContent(Content content) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(content.getStringWithEncoding("UTF-8").getBytes("UTF-8")));
            ValueStore store = (ValueStore) DataFormatFactory.createFormat(3160);
            NodeList children = document.getDocumentElement().getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    Element element = (Element) child;
                    String name = element.hasAttribute("key") ? element.getAttribute("key") : child.getNodeName();
                    store.putString(name, child.getTextContent());
                }
            }
            return store;
        } catch (Exception e) {
            return null;
        }
    }
}
