/*
 * Receives SAX-style parse and document events and routes each one through dispatchEvent, with a
 * fixed selector and its arguments boxed as varargs. dispatchEvent reduces the selector by a
 * modulus from XorShiftRandom and acts on only two outcomes: one throws
 * UnsupportedOperationException, the other rethrows the SAXParseException it was given. Every
 * other outcome returns null, so the handler keeps no state and builds nothing. Its callbacks may
 * be invoked in any order.
 */
package app.ui;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class XmlEventHandler implements XmlEventHandler2, ErrorHandler {
    /**
     * Returns null unless an exception is thrown; invoke exposes this method directly to callers
     * who pass their own selector.
     */
    private Object dispatchEvent(int n, Object ... args) {
        try {
            switch (n % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
                case 1: {
                    throw new UnsupportedOperationException();
                }
                // Expects args[0] to be a SAXParseException; any other type fails the cast with a
                // ClassCastException, which is rethrown.
                case 1280: {
                    throw (SAXParseException) args[0];
                }
                // All other events are ignored.
                case 595:
                case 674:
                case 770:
                case 1035:
                case 1139:
                case 1241:
                case 1252:
                case 1802:
                case 1811:
                case 2698:
                case 2803:
                case 3009:
                case 3033:
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void startElement(CharSlice name1, CharSlice name2, CharSlice name3, Attributes attributes) throws SAXException {
        this.dispatchEvent(192639, name1, name2, name3, attributes);
    }

    @Override
    public void declareNamespace(CharSlice name1, CharSlice name2) throws SAXException {
        this.dispatchEvent(123757, name1, name2);
    }

    @Override
    public Object invoke(int n, Object ... args) {
        return this.dispatchEvent(n, args);
    }

    @Override
    public void visitNode(CharSlice name) throws SAXException {
        this.dispatchEvent(183838, name);
    }

    @Override
    public void addAttribute(CharSlice name1, CharSlice name2) throws SAXException {
        this.dispatchEvent(19718, name1, name2);
    }

    @Override
    public void characters(char[] chars, int start, int length) throws SAXException {
        // The char array, start and length are boxed into varargs; the array reference is passed,
        // not copied.
        this.dispatchEvent(291571, chars, start, length);
    }

    @Override
    public void startNode(CharSlice name1, CharSlice name2, CharSlice name3, AttributeSource attributes) throws SAXException {
        this.dispatchEvent(269569, name1, name2, name3, attributes);
    }

    @Override
    public void endDocument() throws SAXException {
        this.dispatchEvent(285461);
    }

    @Override
    public void error(SAXParseException e) throws SAXException {
        // Passes the parse exception as args[0], the only shape that case 1280 accepts.
        this.dispatchEvent(247576, e);
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException {
        this.dispatchEvent(276026, e);
    }

    @Override
    public void endNode(CharSlice name) throws SAXException {
        this.dispatchEvent(131280, name);
    }

    @Override
    public void ignorableWhitespace(char[] chars, int start, int length) throws SAXException {
        this.dispatchEvent(241819, chars, start, length);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        // Declares no SAXException, yet a checked exception from dispatchEvent can still escape
        // here through rethrow.
        this.dispatchEvent(236390, locator);
    }

    @Override
    public void startDocument() throws SAXException {
        this.dispatchEvent(252285);
    }

    @Override
    public void addChild(CharSlice name1, CharSlice name2, CharSlice name3) throws SAXException {
        this.dispatchEvent(293545, name1, name2, name3);
    }

    @Override
    public void warning(SAXParseException e) throws SAXException {
        this.dispatchEvent(170407, e);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
