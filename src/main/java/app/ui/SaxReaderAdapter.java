/*
 * Implements the SAX XMLReader interface by forwarding to one XmlParser. Each parse call resets
 * that parser afterwards, even when parsing throws. Content handlers do not go to the parser
 * directly: setContentHandler passes the handler to AttributesAdapter.handlerAccess together with
 * contentHolder, then hands contentHolder to the parser. getContentHandler reads the handler back
 * the same way and reports null for the shared placeholder. The instance dispatch maps ids onto
 * the reader methods, while the static dispatch returns the placeholder or coerces values to
 * CharSequence.
 */
package app.ui;

import java.io.IOException;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Wrapper for {@link XmlParser} that adds {@link XMLReader} compatibility.
 */
public final class SaxReaderAdapter implements XMLReader, DispatchableReader {

    // Placeholder that stands for no content handler
    public static SaxHandler sharedHandler = new SaxHandler(null);

	/**
	 * Every feature, property, resolver and handler call lands on this single parser, so its
	 * settings are shared by all parses through this reader.
	 */
	public final XmlParser delegate = new XmlParser();
    /**
     * Link between this reader and the parser for content handling; setContentHandler writes
     * through it and getContentHandler reads back through it.
     */
    public final AttributesAdapter contentHolder = new AttributesAdapter();

    /**
     * Static entry point; ids with no case return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xb0918c43 ^ DispatchKey.get())) {
            case 3:
                return sharedHandler;
            case 4:
                // Re-enters this same static dispatcher with a different id, and the case it lands
                // on depends on the modulus.
                return (CharSequence) dispatchStatic(224223, (Object) args[0]);
            case 5:
                return coerceCharSequence(args[0]);
            default:
                return null;
        }
    }

    public static CharSequence coerceCharSequence(final Object value) {
        // A CharSequence is returned as it is; anything else, null included, is converted by
        // CharSequenceSource.
        return value instanceof CharSequence ? (CharSequence) value
                : (CharSequenceSource) CharSequenceSource.dispatchStatic(116917, value);
    }

	@Override
	public Object dispatch(int id, Object... args) {
		try {
			switch (id % (0xb0918c43 ^ DispatchKey.get())) {
				case 1426:
					return getContentHandler();
				case 1440:
					return getDTDHandler();
				case 1472:
					return getEntityResolver();
				case 1477:
					return getErrorHandler();
				case 1486:
					return getFeature((String) args[0]);
				case 1617:
					return getProperty((String) args[0]);
				case 2395:
					parse((String) args[0]);
					return null;
				case 2396:
					parse((InputSource) args[0]);
					return null;
				case 2604:
					reset();
					return null;
				case 2693:
					setContentHandler((ContentHandler) args[0]);
					return null;
				case 2696:
					setDTDHandler((DTDHandler) args[0]);
					return null;
				case 2702:
					setEntityResolver((EntityResolver) args[0]);
					return null;
				case 2703:
					setErrorHandler((ErrorHandler) args[0]);
					return null;
				case 2705:
					setFeature((String) args[0], (Boolean) args[1]);
					return null;
				case 2744:
					setProperty((String) args[0], args[1]);
					return null;
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// Any throwable from the reader methods, such as SAXException, leaves dispatch
			// unwrapped.
			throw rethrow(thrown);
		}
	}

	@Override
	public final void parse(String systemId) throws IOException, SAXException {
		try {
            delegate.parse(systemId);
		} finally {
            // Resetting in finally leaves the parser ready for the next parse even after an
            // IOException or SAXException.
            delegate.reset();
		}
	}

	@Override
	public final void parse(InputSource src) throws IOException, SAXException {
		try {
            delegate.parse(src);
		} finally {
            // Same reset guarantee as the systemId overload.
            delegate.reset();
		}
	}


	@Override
	public final boolean getFeature(String name) throws SAXNotRecognizedException, SAXNotSupportedException {
		return delegate.getFeature(name);
	}

	@Override
	public final void setFeature(String name, boolean value) throws SAXNotRecognizedException, SAXNotSupportedException {
		delegate.setFeature(name, value);
	}

	@Override
	public final Object getProperty(String name) throws SAXNotRecognizedException, SAXNotSupportedException {
		return delegate.getProperty(name);
	}

	@Override
	public final void setProperty(String name, Object value) throws SAXNotRecognizedException, SAXNotSupportedException {
		delegate.setProperty(name, value);
	}

	@Override
	public final void setEntityResolver(EntityResolver resolver) {
		delegate.setEntityResolver(resolver);
	}

	@Override
	public final EntityResolver getEntityResolver() {
		return delegate.getEntityResolver();
	}

	@Override
	public final void setDTDHandler(DTDHandler handler) {
		delegate.setDTDHandler(handler);
	}

	@Override
	public final DTDHandler getDTDHandler() {
		return delegate.getDTDHandler();
	}

	@Override
	public final void setContentHandler(ContentHandler handler) {
		if (handler == null) {
			// Null is rejected before contentHolder is touched, so a failed call leaves the
			// earlier handler link unchanged.
			throw new NullPointerException();
		}
        // The returned value is not used afterwards; what matters is the call on contentHolder,
        // which is then passed to the parser.
        handler = (ContentHandler) AttributesAdapter.handlerAccess(97901, contentHolder, handler);
        delegate.dispatch(244013, contentHolder);
	}

	@Override
	public final ContentHandler getContentHandler() {
		// The placeholder is reported as null, matching the XMLReader rule that getContentHandler
		// returns null when no handler has been set; the adapter is queried twice.
		return (ContentHandler) AttributesAdapter.handlerAccess(129480, contentHolder) == sharedHandler ? null :
                (ContentHandler) AttributesAdapter.handlerAccess(129480, contentHolder);
	}

	@Override
	public final void setErrorHandler(ErrorHandler handler) {
		delegate.setErrorHandler(handler);
	}

	@Override
	public final ErrorHandler getErrorHandler() {
		return delegate.getErrorHandler();
	}

	@Override
	public final void reset() {
        // Only the parser is reset here; contentHolder keeps its current handler link.
        delegate.reset();
	}

    // Throws checked exceptions from the dispatcher without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unwrapped, and the return type only exists
        // so callers can write throw.
        throw (T) thrown;
    }
}
