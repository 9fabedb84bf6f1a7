/*
 * Bridges parser events whose text arrives as CharSlice values to a SAX ContentHandler, and serves
 * the current element's AttributeSource through the SAX Attributes interface by turning strings
 * into search keys and slices back into strings. Every public method only packs its arguments and
 * forwards them, with an id, to invoke, which reduces the id by a runtime-derived divisor and
 * switches on the remainder. Two fields are shared state: handler receives every translated event,
 * and attributes is set by the element-start case and read by all attribute lookups until the next
 * element start. The end-of-document case swaps in a fresh handler.
 */
package app.ui;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * The adapter is both the event sink and the Attributes view, so it passes itself as the
 * attributes argument of startElement; queries then answer from whatever source the latest element
 * start stored.
 */
public final class AttributesAdapter implements XmlEventHandler2, Attributes {

    /**
     * Public and also replaceable through handlerAccess; the end-of-document case overwrites it,
     * so a handler set from outside lasts only until that event.
     */
    public ContentHandler handler;
    /**
     * Null until an element start runs, and never cleared afterwards; while null, lookups fall
     * back to -1, null, an empty string or 0 instead of throwing.
     */
    public AttributeSource attributes;

    public AttributesAdapter() {
        // The static dispatcher's result is cast to SaxHandler, so anything else it returns fails
        // here with ClassCastException.
        handler = (SaxHandler) SaxReaderAdapter.dispatchStatic(309487);
    }

    @Override
    public void addAttribute(CharSlice target, CharSlice data) throws SAXException {
        // Which case handles the call depends only on this id after reduction in invoke, so
        // changing an id changes which case runs.
        invoke(770, target, data);
    }

    @Override
    public void startNode(CharSlice namespace, CharSlice localName, CharSlice qName, AttributeSource attributes) throws SAXException {
        invoke(13771, namespace, localName, qName, attributes);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        invoke(146303, ch, start, length);
    }

    @Override
    public void visitNode(CharSlice prefix) throws SAXException {
        invoke(145942, prefix);
    }

    @Override
    public void endDocument() throws SAXException {
        invoke(197037);
    }

    @Override
    public void endNode(CharSlice name) throws SAXException {
        invoke(162860, name);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        invoke(99709, ch, start, length);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        // This method declares no SAXException, yet invoke rethrows without wrapping, so a checked
        // exception from the handler can still escape here.
        invoke(9014, locator);
    }

    @Override
    public void startDocument() throws SAXException {
        invoke(211231);
    }

    @Override
    public void addChild(CharSlice namespace, CharSlice localName, CharSlice qName) throws SAXException {
        invoke(160909, namespace, localName, qName);
    }

    @Override
    public int getIndex(String uri, String localName) {
        // The cast unboxes the result; if the id matches no case, invoke returns null and this
        // throws NullPointerException.
        return (int) invoke(36252, uri, localName);
    }

    @Override
    public int getIndex(String qName) {
        return (int) invoke(260469, qName);
    }

    @Override
    public int getLength() {
        return (int) invoke(121544);
    }

    @Override
    public String getLocalName(int index) {
        return (String) invoke(39443, index);
    }

    @Override
    public String getQName(int index) {
        return (String) invoke(187950, index);
    }

    @Override
    public String getType(int index) {
        return (String) invoke(93267, index);
    }

    @Override
    public String getType(String uri, String localName) {
        return (String) invoke(251169, uri, localName);
    }

    @Override
    public String getType(String qName) {
        return (String) invoke(14318, qName);
    }

    @Override
    public String getURI(int index) {
        return (String) invoke(131168, index);
    }

    @Override
    public String getValue(int index) {
        return (String) invoke(282765, index);
    }

    @Override
    public String getValue(String uri, String localName) {
        return (String) invoke(159605, uri, localName);
    }

    @Override
    public String getValue(String qName) {
        return (String) invoke(45916, qName);
    }

    @Override
    public void declareNamespace(CharSlice prefix, CharSlice namespace) throws SAXException {
        invoke(278499, prefix, namespace);
    }

    // Dispatches on the id reduced by the runtime key; checked exceptions pass through unchanged.
    @Override
    public Object invoke(int className, Object... d) {
        try {
            String qName;
            String uri;
            String localName;
            // The divisor is recomputed on every call from the seed, and the case labels are
            // remainders, so ids and seed must agree; a zero divisor would throw
            // ArithmeticException, which the catch passes on.
            switch (className % (0xb0918c43 ^ DispatchSeed.value())) {
                case 2698: {
                    Locator locator = (Locator) d[0];
                    handler.setDocumentLocator(locator);
                    return null;
                }
                case 1139: {
                    CharSlice namespace = (CharSlice) d[0];
                    CharSlice localname = (CharSlice) d[1];
                    CharSlice qName1 = (CharSlice) d[2];
                    AttributeSource attributes = (AttributeSource) d[3];
                    // Stored before startElement so that the handler, while still inside that
                    // call, can query this adapter and see the new element's attributes.
                    this.attributes = attributes;
                    // A null slice fails in toString with NullPointerException, which is rethrown
                    // to the caller.
                    handler.startElement(namespace.toString(), localname.toString(), qName1.toString(), this);
                    return null;
                }
                case 1513: {
                    qName = (String) d[0];
                    // A null name or no stored source yields -1, the SAX result for an absent
                    // attribute, without touching the source.
                    if (qName != null && this.attributes != null) {
                        CharSequence searchQName = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, qName);
                        return (Integer) this.attributes.invoke(205674, searchQName);
                    }
                    return -1;
                }
                case 1514: {
                    uri = (String) d[0];
                    localName = (String) d[1];
                    // Both parts must be non-null; each is converted separately by the static
                    // dispatcher before the two-key lookup.
                    if (uri != null && localName != null && this.attributes != null) {
                        CharSequence searchUri = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, uri);
                        CharSequence searchLocalName = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, localName);
                        return (Integer) this.attributes.invoke(256131, searchUri, searchLocalName);
                    } else {
                        return -1;
                    }
                }
                case 1547: {
                    int index = (int) d[0];
                    // Falls back to an empty string, whereas the value-by-index case below falls
                    // back to null.
                    CharSlice lname = this.attributes != null ? (CharSlice) this.attributes.invoke(54899, index) : null;
                    return lname != null ? lname.toString() : "";
                }
                case 1686: {
                    qName = (String) d[0];
                    if (qName != null && this.attributes != null) {
                        CharSequence searchQName = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, qName);
                        CharSlice type = (CharSlice) this.attributes.invoke(272167, searchQName);
                        return type != null ? type.toString() : null;
                    }
                    return null;
                }
                case 1704: {
                    qName = (String) d[0];
                    if (qName != null && this.attributes != null) {
                        CharSequence searchQName = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, qName);
                        CharSlice value = (CharSlice) this.attributes.invoke(40513, searchQName);
                        return value != null ? value.toString() : null;
                    }
                    return null;
                }
                case 1703: {
                    int index = (int) d[0];
                    CharSlice value = this.attributes != null ? (CharSlice) this.attributes.invoke(8727, index) : null;
                    return value != null ? value.toString() : null;
                }
                case 1687: {
                    uri = (String) d[0];
                    localName = (String) d[1];
                    if (uri != null && localName != null && this.attributes != null) {
                        CharSequence searchUri = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, uri);
                        CharSequence searchLocalName = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, localName);
                        CharSlice type = (CharSlice) this.attributes.invoke(207311, searchUri, searchLocalName);
                        return type != null ? type.toString() : null;
                    }
                    return null;
                }
                case 3009: {
                    CharSlice namespace = (CharSlice) d[0];
                    CharSlice localname = (CharSlice) d[1];
                    CharSlice name1 = (CharSlice) d[2];
                    // Same conversion as the element start, but the attributes field is left as it
                    // is.
                    handler.endElement(namespace.toString(), localname.toString(), name1.toString());
                    return null;
                }
                case 1802: {
                    CharSlice name = (CharSlice) d[0];
                    handler.skippedEntity(name.toString());
                    return null;
                }
                case 595: {
                    CharSlice prefix = (CharSlice) d[0];
                    CharSlice namespace = (CharSlice) d[1];
                    handler.startPrefixMapping(prefix.toString(), namespace.toString());
                    return null;
                }
                case 674: {
                    CharSlice prefix = (CharSlice) d[0];
                    handler.endPrefixMapping(prefix.toString());
                    return null;
                }
                case 1705: {
                    uri = (String) d[0];
                    localName = (String) d[1];
                    if (uri != null && localName != null && this.attributes != null) {
                        CharSequence searchUri = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, uri);
                        CharSequence searchLocalName = (CharSequence) SaxReaderAdapter.dispatchStatic(202116, localName);
                        // The first call acts as a presence check; only a non-null answer leads to
                        // the second call, which converts uri and localName again rather than
                        // reusing the keys from the check.
                        if (this.attributes.invoke(158360, searchUri, searchLocalName) != null) {
                            return ((CharSlice) this.attributes.invoke(92042,
                                    (CharSequence) SaxReaderAdapter.dispatchStatic(202116, uri),
                                    (CharSequence) SaxReaderAdapter.dispatchStatic(202116, localName))).toString();
                        }
                    }
                    return null;
                }
                case 1540: {
                    // Calls getLength directly instead of going through invoke, and reports 0 when
                    // no element has started.
                    return this.attributes != null ? this.attributes.getLength() : 0;
                }
                case 1685: {
                    int index = (int) d[0];
                    // Unlike the other index lookups, a null from the source is not checked, so
                    // toString throws NullPointerException.
                    return this.attributes != null ? ((CharSlice) this.attributes.invoke(177451, index)).toString() : null;
                }
                case 1035: {
                    char[] ch = (char[]) d[0];
                    // Arguments arrive boxed; a null here fails on unboxing.
                    int start = (Integer) d[1];
                    int length = (Integer) d[2];
                    handler.characters(ch, start, length);
                    return null;
                }
                case 1690: {
                    int index = (int) d[0];
                    CharSlice value = this.attributes != null ?
                            ((CharSlice) this.attributes.invoke(291818, index)) :
                            null;
                    // An empty string, not null, when there is no source or no result.
                    return value != null ? value.toString() : "";
                }
                case 1628: {
                    int index = (int) d[0];
                    CharSlice name = this.attributes != null ?
                            ((CharSlice) this.attributes.invoke(62118, index)) :
                            null;
                    // Same empty-string fallback as the neighbouring by-index name lookups.
                    return name != null ? name.toString() : "";
                }
                case 2803: {
                    handler.startDocument();
                    return null;
                }
                case 1241: {
                    handler.endDocument();
                    // Runs only after endDocument returns normally; if the handler throws, the old
                    // handler stays in place.
                    this.handler = (SaxHandler) SaxReaderAdapter.dispatchStatic(309487);
                    return null;
                }
                case 770: {
                    CharSlice target = (CharSlice) d[0];
                    CharSlice data = (CharSlice) d[1];
                    handler.processingInstruction(target.toString(), data.toString());
                    return null;
                }
                case 1811: {
                    char[] ch = (char[]) d[0];
                    int start = (Integer) d[1];
                    int length = (Integer) d[2];
                    handler.ignorableWhitespace(ch, start, length);
                    return null;
                }
            }
            // Ids whose remainder matches no label end here, and callers that cast to int then
            // fail on unboxing.
            return null;
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing unwrapped lets checked SAXExceptions pass through
            // methods whose signatures do not declare them.
            throw rethrow(thrown);
        }
    }

    // Field access: 2 reads the handler, 3 replaces it.
    public static Object handlerAccess(int id, Object... args) {
        ContentHandler handler;
        // Uses the same divisor as invoke, so these two labels are also remainders rather than raw
        // ids.
        switch (id % (0xb0918c43 ^ DispatchSeed.value())) {
            case 2:
                handler = ((AttributesAdapter) args[0]).handler;
                break;
            case 3: {
                AttributesAdapter adapter = (AttributesAdapter) args[0];
                handler = (ContentHandler) args[1];
                // Case 3 writes the new handler into the given adapter and returns that same new
                // handler, not the one it replaced.
                adapter.handler = handler;
                break;
            }
            default:
                // An unmatched id returns null and leaves the adapter untouched.
                return null;
        }
        return handler;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts any throwable here; the method never
        // returns normally, and its return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }

}
