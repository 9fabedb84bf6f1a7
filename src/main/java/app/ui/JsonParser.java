package app.ui;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON text one token at a time. {@link #parse} reads a whole document into maps, lists,
 * strings, numbers, booleans and nulls.
 */
public class JsonParser {
    private String input = "";
    private int pos;
    private int tokenStart;
    private JsonToken current;
    private String text;
    private NumberKind numberKind;
    /** One entry per open container: true for an object, false for an array. */
    private final ArrayDeque<Boolean> open = new ArrayDeque<>();
    private boolean expectName;
    private String lastName;
    /** The object codec that reads values for this parser, if one was set. */
    public Object codec;

    public JsonParser() {
    }

    public JsonParser(String content) {
        setInput(content);
    }

    private void setInput(String content) {
        input = content == null ? "" : content;
        pos = 0;
        tokenStart = 0;
        current = null;
        text = null;
        numberKind = null;
        open.clear();
        expectName = false;
        lastName = null;
    }

    /**
     * Reads one JSON document and checks that it is of the given type, e.g. a Map for an object.
     */
    public <T> T parse(String json, Class<T> type) throws IOException {
        setInput(json);
        if (nextToken() == null) {
            throw error("No content to map");
        }
        Object value = readValue();
        if (nextToken() != null) {
            throw error("Unexpected content after the document");
        }
        if (value != null && !type.isInstance(value)) {
            throw error("Cannot read " + value.getClass().getName() + " as " + type.getName());
        }
        return type.cast(value);
    }

    /** Builds the value that starts at the current token; the last token read is its end. */
    private Object readValue() throws IOException {
        switch (current) {
            case START_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                while (nextToken() == JsonToken.FIELD_NAME) {
                    String name = text;
                    nextToken();
                    map.put(name, readValue());
                }
                return map;
            }
            case START_ARRAY: {
                List<Object> list = new ArrayList<>();
                while (nextToken() != JsonToken.END_ARRAY) {
                    list.add(readValue());
                }
                return list;
            }
            case VALUE_STRING:
                return text;
            case VALUE_NUMBER_INT:
                switch (numberKind) {
                    case INT:
                        return getIntValue();
                    case LONG:
                        return getLongValue();
                    default:
                        return new BigInteger(text);
                }
            case VALUE_NUMBER_FLOAT:
                return Double.parseDouble(text);
            case VALUE_TRUE:
                return Boolean.TRUE;
            case VALUE_FALSE:
                return Boolean.FALSE;
            case VALUE_NULL:
                return null;
            default:
                throw error("Unexpected token " + current);
        }
    }

    /** Moves to the next token and returns it, or null at the end of the input. */
    public JsonToken nextToken() throws IOException {
        text = null;
        numberKind = null;
        skipWhitespace();
        tokenStart = pos;
        if (current != null && current != JsonToken.START_OBJECT && current != JsonToken.START_ARRAY
                && current != JsonToken.FIELD_NAME && !open.isEmpty() && pos < input.length()) {
            // Between two values of a container there is a comma, or the container ends.
            char c = input.charAt(pos);
            if (c == ',') {
                pos++;
                skipWhitespace();
                tokenStart = pos;
                expectName = open.peek();
                if (pos < input.length() && (input.charAt(pos) == '}' || input.charAt(pos) == ']')) {
                    throw error("Unexpected close marker '" + input.charAt(pos) + "' after a comma");
                }
            } else if (c != '}' && c != ']') {
                throw error("Unexpected character '" + c + "': expected a comma or a close marker");
            }
        }
        tokenStart = pos;
        if (pos >= input.length()) {
            if (!open.isEmpty()) {
                throw error("Unexpected end of input in an open " + (open.peek() ? "object" : "array"));
            }
            current = null;
            return null;
        }
        char c = input.charAt(pos);
        if (current == JsonToken.FIELD_NAME) {
            if (c != ':') {
                throw error("Unexpected character '" + c + "': expected a colon after the field name");
            }
            pos++;
            skipWhitespace();
            tokenStart = pos;
            if (pos >= input.length()) {
                throw error("Unexpected end of input: expected a value");
            }
            c = input.charAt(pos);
        }
        if (expectName && c != '"' && c != '}') {
            throw error("Unexpected character '" + c + "': expected a field name");
        }
        switch (c) {
            case '{':
                pos++;
                open.push(Boolean.TRUE);
                expectName = true;
                return current = JsonToken.START_OBJECT;
            case '[':
                pos++;
                open.push(Boolean.FALSE);
                expectName = false;
                return current = JsonToken.START_ARRAY;
            case '}':
            case ']': {
                boolean object = c == '}';
                if (open.isEmpty() || open.peek() != object) {
                    throw error("Unexpected close marker '" + c + "'");
                }
                pos++;
                open.pop();
                expectName = false;
                return current = object ? JsonToken.END_OBJECT : JsonToken.END_ARRAY;
            }
            case '"':
                text = readQuoted();
                if (expectName) {
                    expectName = false;
                    lastName = text;
                    return current = JsonToken.FIELD_NAME;
                }
                return current = JsonToken.VALUE_STRING;
            case 't':
                return current = literal("true", JsonToken.VALUE_TRUE);
            case 'f':
                return current = literal("false", JsonToken.VALUE_FALSE);
            case 'n':
                return current = literal("null", JsonToken.VALUE_NULL);
            default:
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return current = readNumber();
                }
                throw error("Unexpected character '" + c + "'");
        }
    }

    public JsonToken advanceToken() throws IOException {
        return nextToken();
    }

    private void skipWhitespace() {
        while (pos < input.length() && Character.isWhitespace(input.charAt(pos))) {
            pos++;
        }
    }

    private JsonToken literal(String word, JsonToken token) throws IOException {
        if (!input.startsWith(word, pos)) {
            throw error("Unrecognized token: expected '" + word + "'");
        }
        pos += word.length();
        text = word;
        return token;
    }

    private String readQuoted() throws IOException {
        StringBuilder sb = new StringBuilder();
        pos++;
        while (true) {
            if (pos >= input.length()) {
                throw error("Unexpected end of input in a string");
            }
            char c = input.charAt(pos++);
            if (c == '"') {
                return sb.toString();
            }
            if (c < ' ') {
                throw error("Illegal unquoted control character in a string");
            }
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= input.length()) {
                throw error("Unexpected end of input in an escape");
            }
            char e = input.charAt(pos++);
            switch (e) {
                case '"':
                case '\\':
                case '/':
                    sb.append(e);
                    break;
                case 'b':
                    sb.append('\b');
                    break;
                case 'f':
                    sb.append('\f');
                    break;
                case 'n':
                    sb.append('\n');
                    break;
                case 'r':
                    sb.append('\r');
                    break;
                case 't':
                    sb.append('\t');
                    break;
                case 'u':
                    if (pos + 4 > input.length()) {
                        throw error("Unexpected end of input in a unicode escape");
                    }
                    try {
                        sb.append((char) Integer.parseInt(input.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw error("Illegal unicode escape");
                    }
                    pos += 4;
                    break;
                default:
                    throw error("Unrecognized escape '\\" + e + "'");
            }
        }
    }

    private JsonToken readNumber() throws IOException {
        int start = pos;
        boolean floating = false;
        if (input.charAt(pos) == '-') {
            pos++;
        }
        int digits = pos;
        while (pos < input.length()) {
            char c = input.charAt(pos);
            if (c >= '0' && c <= '9') {
                pos++;
            } else if (c == '.' || c == 'e' || c == 'E' || ((c == '+' || c == '-') && floating)) {
                floating = true;
                pos++;
            } else {
                break;
            }
        }
        text = input.substring(start, pos);
        if (pos == digits) {
            throw error("Missing digits in the number '" + text + "'");
        }
        if (floating) {
            try {
                new BigDecimal(text);
            } catch (NumberFormatException ex) {
                throw error("Malformed number '" + text + "'");
            }
            numberKind = NumberKind.DOUBLE;
            return JsonToken.VALUE_NUMBER_FLOAT;
        }
        BigInteger value = new BigInteger(text);
        if (value.bitLength() < 32) {
            numberKind = NumberKind.INT;
        } else if (value.bitLength() < 64) {
            numberKind = NumberKind.LONG;
        } else {
            numberKind = NumberKind.BIG_INTEGER;
        }
        return JsonToken.VALUE_NUMBER_INT;
    }

    public JsonToken getCurrentToken() {
        return current;
    }

    /** The text of the current token: a name, a string, a number as written, or a literal. */
    public String getText() {
        if (text != null) {
            return text;
        }
        if (current == null) {
            return null;
        }
        switch (current) {
            case START_OBJECT:
                return "{";
            case END_OBJECT:
                return "}";
            case START_ARRAY:
                return "[";
            case END_ARRAY:
                return "]";
            default:
                return null;
        }
    }

    public String readText() {
        return getText();
    }

    public String readString() {
        return getText();
    }

    /** The name of the current field, or of the last field name read when at a value. */
    public String getCurrentName() {
        if (current == JsonToken.FIELD_NAME) {
            return text;
        }
        return lastName;
    }

    /** Text input holds no embedded objects. */
    public Object getEmbeddedObject() {
        return null;
    }

    public NumberKind getNumberType() {
        return numberKind;
    }

    public int getIntValue() throws IOException {
        if (numberKind != NumberKind.INT) {
            throw error("Current token (" + current + ") is not an int value");
        }
        return Integer.parseInt(text);
    }

    public long getLongValue() throws IOException {
        if (numberKind != NumberKind.INT && numberKind != NumberKind.LONG) {
            throw error("Current token (" + current + ") is not a long value");
        }
        return Long.parseLong(text);
    }

    public BigInteger getBigIntegerValue() throws IOException {
        if (current != JsonToken.VALUE_NUMBER_INT) {
            throw error("Current token (" + current + ") is not an integer value");
        }
        return new BigInteger(text);
    }

    public double getDoubleValue() throws IOException {
        if (current != JsonToken.VALUE_NUMBER_INT && current != JsonToken.VALUE_NUMBER_FLOAT) {
            throw error("Current token (" + current + ") is not numeric");
        }
        return Double.parseDouble(text);
    }

    public BigDecimal getDecimalValue() throws IOException {
        if (current != JsonToken.VALUE_NUMBER_INT && current != JsonToken.VALUE_NUMBER_FLOAT) {
            throw error("Current token (" + current + ") is not numeric");
        }
        return new BigDecimal(text);
    }

    /** Decodes the current string token as base64. */
    public byte[] getBinaryValue() throws IOException {
        return getBinaryValue(BinaryStreamFactory.DEFAULT);
    }

    /** Decodes the current string token in the given base64 variant. */
    public byte[] getBinaryValue(BinaryStream2 variant) throws IOException {
        if (current != JsonToken.VALUE_STRING) {
            throw error("Current token (" + current + ") is not a base64 string");
        }
        try {
            return variant.decode(text);
        } catch (IllegalArgumentException ex) {
            throw error("Illegal base64 content: " + ex.getMessage());
        }
    }

    public TokenLocation getTokenLocation() {
        int line = 1;
        int lineStart = 0;
        for (int i = 0; i < tokenStart && i < input.length(); i++) {
            if (input.charAt(i) == '\n') {
                line++;
                lineStart = i + 1;
            }
        }
        return new TokenLocation(tokenStart, line, tokenStart - lineStart + 1);
    }

    private JsonProcessingException error(String message) {
        return new JsonProcessingException(message, getTokenLocation());
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 38:
                return codec;
            case 41:
                return current;
            case 58:
                return getTokenLocation();
            case 71:
                return current == JsonToken.START_ARRAY;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
