/*
 * Serializes a map of string keys and values as a JSON object appended to the caller's
 * StringBuilder. writeMap passes its arguments to dispatch, whose switch branch builds the object
 * text and runs each key and value through escape.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Set;

@KeepForSdk
public class JsonWriter3 {

    /**
     * Writes the map of key, value pair of strings as JSON into the passed in StringBuilder.
     */
    @KeepForSdk
    public static void writeMap(StringBuilder sb, HashMap<String, String> map) {
        dispatch(
                /* methodId= */ 72636,
                /* p0= */ sb,
                /* p1= */ map);
    }

    public static Object dispatch(int methodId, Object... args) {
        // The branch is chosen by the remainder of methodId modulo a value mixed with
        // XorShiftRandom.nextInt(). A remainder with no case appends nothing and returns null.
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                StringBuilder sb = (StringBuilder) args[0];
                HashMap map = (HashMap) args[1];
                sb.append("{");
                // firstRun puts a comma before every entry except the first, so two entries give
                // {"a":"1","b":"2"}, and an empty map gives {}.
                boolean firstRun = true;
                for (String key : (Set<String>) map.keySet()) {
                    if (!firstRun) {
                        sb.append(",");
                    } else {
                        firstRun = false;
                    }

                    String value = (String) map.get(key);
                    // String.valueOf turns a null key into the text null, which is then quoted.
                    sb.append("\"").append(escape(String.valueOf(key))).append("\":");
                    // A null value is written as a bare JSON null, without quotes.
                    if (value == null) {
                        sb.append("null");
                    } else {
                        sb.append("\"").append(escape(value)).append("\"");
                    }
                }
                sb.append("}");
                return null;
        }
        return null;
    }

    private static String escape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
