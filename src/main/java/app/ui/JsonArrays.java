package app.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonArrays {
    // Reads one comma-separated value after leading spaces and tabs; null at the end of input.
    public static String parseCell(JSONTokener tokener) throws JSONException {
        char c;
        do {
            c = tokener.next();
            if (c == ' ' || c == '\t') continue;
            break;
        } while (c != 0);
        if (c == 0) {
            return null;
        }
        char first = c;
        if (first == '\"' || first == '\'') {
            return tokener.nextString(first);
        }
        if (first == ',') {
            tokener.back();
            return "";
        }
        tokener.back();
        return tokener.nextTo(',');
    }

    public static JSONObject parseObject(JSONArray names, JSONTokener tokener) throws JSONException {
        JSONArray row = JsonArrays.parseArray(tokener);
        return row != null ? row.toJSONObject(names) : null;
    }

    public static JSONArray parseObjectList(JSONArray names, JSONTokener tokener) throws JSONException {
        if (names != null && names.length() != 0) {
            JSONArray objects = new JSONArray();
            do {
                JSONObject object = JsonArrays.parseObject(names, tokener);
                if (object == null) {
                    return objects.length() == 0 ? null : objects;
                }
                objects.put(object);
            } while (true);
        }
        return null;
    }

    public static JSONArray parseCsv(String text) throws JSONException {
        return JsonArrays.parseCsvRows(new JSONTokener(text));
    }

    // Reads one line of values; the line must end with a newline, a carriage return or the end of input.
    public static JSONArray parseArray(JSONTokener tokener) throws JSONException {
        JSONArray row = new JSONArray();
        char lead;
        do {
            lead = tokener.next();
        } while (lead != 0 && lead <= ' ');
        if (lead != 0) tokener.back();
        block1: do {
            String cell = JsonArrays.parseCell(tokener);
            if (cell == null) {
                if (row.length() == 0) return null;
                row.put("");
                break;
            }
            row.put(cell);
            char c;
            while ((c = tokener.next()) != ',') {
                if (c != ' ') {
                    if (c == '\n' || c == '\r' || c == '\u0000') break block1;
                    throw tokener.syntaxError("Bad character '" + c + "' (" + (int) c + ").");
                }
            }
        } while (true);
        return row;
    }

    public static JSONArray parseObjectsFromString(JSONArray names, String text) throws JSONException {
        return JsonArrays.parseObjectList(names, new JSONTokener(text));
    }

    // The first line holds the names for the objects read from the following lines.
    public static JSONArray parseCsvRows(JSONTokener tokener) throws JSONException {
        return JsonArrays.parseObjectList(JsonArrays.parseArray(tokener), tokener);
    }

    // Values containing a comma are quoted, with single quotes if they also contain a double quote.
    private static String toCsvLine(JSONArray row) throws JSONException {
        StringBuffer stringBuffer = new StringBuffer();
        int n = 0;
        while (n < row.length()) {
            if (n > 0) {
                stringBuffer.append(',');
            }
            Object value = row.opt(n);
            if (value != null) {
                String text = value.toString();
                if (text.indexOf(44) >= 0) {
                    if (text.indexOf(34) >= 0) {
                        stringBuffer.append('\'');
                        stringBuffer.append(text);
                        stringBuffer.append('\'');
                    } else {
                        stringBuffer.append('\"');
                        stringBuffer.append(text);
                        stringBuffer.append('\"');
                    }
                } else {
                    stringBuffer.append(text);
                }
            }
            ++n;
        }
        stringBuffer.append('\n');
        return stringBuffer.toString();
    }

    public static String toCsvWithHeader(JSONArray names, JSONArray rows) throws JSONException {
        if (names == null || names.length() == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int n = 0; n < rows.length(); ++n) {
            JSONObject object = rows.optJSONObject(n);
            if (object == null) continue;
            stringBuffer.append((String) JsonArrays.dispatch(78955, object.toJSONArray(names)));
        }
        return stringBuffer.toString();
    }

    // The names of the first object form the header line.
    public static String toCsv(JSONArray rows) throws JSONException {
        JSONObject first = rows.optJSONObject(0);
        if (first != null) {
            JSONArray names = first.names();
            if (names != null) {
                return (String) JsonArrays.dispatch(78955, names) + JsonArrays.toCsvWithHeader(names, rows);
            }
        }
        return null;
    }

    public static Object dispatch(int n, Object ... args) {
        try {
            switch (n % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
                case 2: {
                    return JsonArrays.parseCell((JSONTokener) args[0]);
                }
                case 3: {
                    return JsonArrays.parseArray((JSONTokener) args[0]);
                }
                case 4: {
                    return JsonArrays.parseObject((JSONArray) args[0], (JSONTokener) args[1]);
                }
                case 5: {
                    return JsonArrays.toCsvLine((JSONArray) args[0]);
                }
                case 6: {
                    return JsonArrays.parseCsv((String) args[0]);
                }
                case 7: {
                    return JsonArrays.parseObjectsFromString((JSONArray) args[0], (String) args[1]);
                }
                case 8: {
                    return JsonArrays.parseObjectList((JSONArray) args[0], (JSONTokener) args[1]);
                }
                case 9: {
                    return JsonArrays.parseCsvRows((JSONTokener) args[0]);
                }
                case 10: {
                    return JsonArrays.toCsv((JSONArray) args[0]);
                }
                case 11: {
                    return JsonArrays.toCsvWithHeader((JSONArray) args[0], (JSONArray) args[1]);
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
