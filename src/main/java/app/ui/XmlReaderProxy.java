package app.ui;

import java.io.IOException;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public interface XmlReaderProxy {
    DTDHandler getDTDHandler();
    EntityResolver getEntityResolver();
    ErrorHandler getErrorHandler();
    boolean getFeature(String name) throws SAXNotRecognizedException, SAXNotSupportedException;

    Object getProperty(String name)
            throws SAXNotRecognizedException, SAXNotSupportedException;

    void parse(String systemId)
            throws IOException, SAXException;

    void setDTDHandler(DTDHandler handler);
    void setEntityResolver(EntityResolver resolver);
    void setErrorHandler(ErrorHandler handler);

    void setFeature(String name, boolean value)
            throws SAXNotRecognizedException, SAXNotSupportedException;

    void setProperty(String name, Object value)
            throws SAXNotRecognizedException, SAXNotSupportedException;

    Object invoke(int cmd, Object... params);

    void parse(InputSource input)
            throws IOException, SAXException;
}
