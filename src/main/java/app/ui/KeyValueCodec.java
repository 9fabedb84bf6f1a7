package app.ui;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * The CSV form of a value store: one line of key=value pairs separated by commas. A value that
 * holds a comma, a quote or an equals sign is quoted, with inner quotes doubled. Values come back
 * as strings.
 */
public final class KeyValueCodec {

    public static Object formatValue(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return toContent((ValueStore) args[0]);
            case 6:
                return fromContent((Content) args[0]);
            default:
                return null;
        }
    }

    private static Content toContent(ValueStore store) {
        StringBuilder line = new StringBuilder();
        for (Object o : store.asMap().entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            if (line.length() > 0) {
                line.append(',');
            }
            line.append(quote(String.valueOf(entry.getKey()))).append('=').append(quote(String.valueOf(entry.getValue())));
        }
        try {
            return new BinaryContent(line.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static String quote(String text) {
        if (text.indexOf(',') < 0 && text.indexOf('"') < 0 && text.indexOf('=') < 0) {
            return text;
        }
        return '"' + text.replace("\"", "\"\"") + '"';
    }

    private static ValueStore fromContent(Content content) {
        String text;
        try {
            text = content.getStringWithEncoding("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        ValueStore store = (ValueStore) DataFormatFactory.createFormat(3160);
        StringBuilder field = new StringBuilder();
        String key = null;
        boolean quoted = false;
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ',';
            if (quoted) {
                if (c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == '=' && key == null) {
                key = field.toString();
                field.setLength(0);
            } else if (c == ',') {
                if (key != null) {
                    store.putString(key, field.toString());
                }
                key = null;
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        return store;
    }
}
