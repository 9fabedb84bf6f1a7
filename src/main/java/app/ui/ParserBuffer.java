package app.ui;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The tokens of one JSON value, copied from a parser so that they can be read again later. Each
 * token is kept with its text (a field name, a string, or a number as written).
 */
public class ParserBuffer {
    /** The codec of the parser that the tokens came from. */
    public final Cursor2 codec;
    public final ArrayList<JsonToken> tokens = new ArrayList<>();
    public final ArrayList<String> texts = new ArrayList<>();

    public ParserBuffer(Cursor2 codec) {
        this.codec = codec;
    }

    /**
     * Copies the parser's current token and, when it opens an object or array, every token up to
     * the one that closes it. At a field name, the name and its value are copied.
     */
    public void copyFrom(JsonParser parser) throws IOException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.FIELD_NAME) {
            tokens.add(token);
            texts.add(parser.getCurrentName());
            token = parser.nextToken();
        }
        int depth = 0;
        while (token != null) {
            tokens.add(token);
            texts.add(token == JsonToken.FIELD_NAME ? parser.getCurrentName() : parser.getText());
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                depth++;
            } else if (token == JsonToken.END_OBJECT || token == JsonToken.END_ARRAY) {
                depth--;
            }
            if (depth <= 0) {
                return;
            }
            token = parser.nextToken();
        }
    }
}
