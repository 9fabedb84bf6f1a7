/*
 * Callback contract for an XML reader: document start and end, elements, attributes, namespace
 * declarations and text arrive as CharSlice values or char ranges, and most callbacks may throw
 * SAXException.
 */
package app.ui;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public interface XmlEventHandler2 {
    void addAttribute(CharSlice attrName, CharSlice attrValue) throws SAXException;

    void addChild(CharSlice childLocalName, CharSlice namespace, CharSlice namespace1) throws SAXException;

    /**
     * Text is the length chars of ch beginning at index start.
     */
    void characters(final char[] ch, int start, int length) throws SAXException;

    /**
     * Generic entry taking an integer command and varargs; implementations decide its codes and
     * results.
     */
    Object invoke(final int command, final Object... args);

    void declareNamespace(CharSlice namespace, CharSlice namespace1) throws SAXException;

    void endDocument() throws SAXException;

    void endNode(CharSlice childLocalName) throws SAXException;

    void ignorableWhitespace(final char[] ch, int start, int length) throws SAXException;

    void setDocumentLocator(Locator locator);

    void startDocument() throws SAXException;

    /**
     * Attributes come through AttributeSource together with the element name and two namespace
     * slices.
     */
    void startNode(final CharSlice childLocalName, final CharSlice namespace, final CharSlice namespace1, final AttributeSource attributes) throws SAXException;

    void visitNode(CharSlice childLocalName) throws SAXException;
}
