package app.ui;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * A SAX content handler that passes events on to the handlers set on it; with none set, as for
 * the placeholder that SaxReaderAdapter keeps, every event is dropped.
 */
public class SaxHandler extends XMLFilterImpl {

    public SaxHandler(XMLReader parent) {
        super(parent);
    }
}
