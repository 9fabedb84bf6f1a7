/*
 * Declares a parser that turns a BufferedReader and a ParseContext into an O, plus a generic
 * dispatch entry.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;

public interface ResponseParser<O> {
    O parseResponse(ParseContext parseContext, BufferedReader bufferedReader) throws ParseException3, IOException;

    Object dispatch(int operation, Object... args);
}
