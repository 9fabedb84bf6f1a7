package app.ui;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * The state of parsing one response: how many lines were read. A response is one JSON value, which
 * may span several lines; an empty response, a malformed value or text after the value is a
 * ParseException3.
 */
public class ParseContext {
    /** Lines of the response read so far. */
    public int lineCount;

    /** Parses the reader's text, then closes the reader. */
    public static Object parse(ParseContext context, BufferedReader reader) throws ParseException3, IOException {
        return parse(context, reader, true);
    }

    /**
     * Reads every line, then gives the JSON value they hold: a JSONObject, JSONArray, String,
     * Number, Boolean or JSONObject.NULL. With closeReader false the reader stays open for its
     * owner.
     */
    public static Object parse(ParseContext context, BufferedReader reader, boolean closeReader) throws ParseException3, IOException {
        StringBuilder text = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                context.lineCount++;
                text.append(line).append('\n');
            }
        } finally {
            if (closeReader) {
                reader.close();
            }
        }
        JSONTokener tokener = new JSONTokener(text.toString());
        try {
            Object value = tokener.nextValue();
            if (tokener.nextClean() != 0) {
                throw new ParseException3("Text after the value in a response of " + context.lineCount + " lines");
            }
            return value;
        } catch (JSONException e) {
            throw new ParseException3(e.getMessage() + " (response of " + context.lineCount + " lines)");
        }
    }
}
