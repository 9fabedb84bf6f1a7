/*
 * Converts in both directions between text of key=value pairs separated by semicolons and a flat
 * JSONObject of string values. Each key and value passes through UrlEncoder on the way. Any
 * throwable raised inside dispatch, JSONException included, leaves through rethrow unchanged,
 * which lets the public wrappers declare JSONException without dispatch declaring it.
 */
package app.ui;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class QueryStringCodec {
    public static Object dispatch(int i, Object... objArr) {
        Object obj = null;
        try {
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2:
                    String str = (String) objArr[0];
                    JSONObject jSONObject = new JSONObject();
                    obj = jSONObject;
                    JSONTokener jSONTokener = new JSONTokener(str);
                    // For example, a=1;b=2 yields two entries, a and b, each value read up to the
                    // next semicolon; nextTo also trims surrounding whitespace.
                    while (jSONTokener.more()) {
                        String str2 = (String) UrlEncoder.dispatch(258961, jSONTokener.nextTo('='));
                        // next with a character throws JSONException when the next character
                        // differs, so a key without '=' fails the whole parse.
                        jSONTokener.next('=');
                        // put replaces any earlier value, so a repeated key keeps its last value.
                        jSONObject.put(str2, (String) UrlEncoder.dispatch(258961, jSONTokener.nextTo(';')));
                        // Steps over the ';' after a value; at the end of the text nothing is left
                        // and more() ends the loop.
                        jSONTokener.next();
                    }
                    return obj;
                case 3:
                    JSONObject jSONObject2 = (JSONObject) objArr[0];
                    Iterator keys = jSONObject2.keys();
                    StringBuffer stringBuffer = new StringBuffer();
                    int i2 = 0;
                    while (keys.hasNext()) {
                        String str3 = keys.next().toString();
                        // Keys whose value is JSON null are left out entirely, not written as
                        // empty pairs.
                        if (!jSONObject2.isNull(str3)) {
                            // i2 records whether a pair has already been written, so ';' goes only
                            // between pairs and never before the first.
                            if (i2 != 0) {
                                stringBuffer.append(';');
                            }
                            stringBuffer.append((String) UrlEncoder.dispatch(110532, str3));
                            stringBuffer.append('=');
                            stringBuffer.append((String) UrlEncoder.dispatch(110532, jSONObject2.getString(str3)));
                            i2 = 1;
                        }
                    }
                    obj = stringBuffer.toString();
                    return obj;
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static JSONObject parseQueryString(String str) throws JSONException {
        return (JSONObject) dispatch(41056, str);
    }

    public static String toQueryString(JSONObject jSONObject) throws JSONException {
        return (String) dispatch(246327, jSONObject);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
