package app.ui;

import java.io.UnsupportedEncodingException;

/**
 * A message body kept as bytes and read or written as text in a given encoding.
 */
public interface Content {

    Object invoke(int code, Object... args);

    void setString(String content);

    String getString();

    void setStringWithEncoding(String content, String encoding) throws UnsupportedEncodingException;

    String getStringWithEncoding(String encoding) throws UnsupportedEncodingException;
}
