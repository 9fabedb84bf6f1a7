/*
 * Converts application values (lists, arrays, maps, ValueStore, JsonCallback, Content) into
 * org.json objects, writes them as JSON text into a StringBuffer, escapes strings, and parses JSON
 * text into a SettingsStore. All of this work runs through jsonDispatch, which picks a branch from
 * an integer code and calls itself again with other codes for nested values. The public helpers
 * each pass a fixed code plus their argument. Branches that write text append to a caller-owned
 * buffer and return null. Any Throwable is rethrown unchanged.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter {
    /**
     * params[0] is always the input value, and writer branches also take the target StringBuffer
     * as params[1]. A code whose remainder matches no case, including a negative remainder from
     * Java's signed %, returns null.
     */
    public static Object jsonDispatch(int code, Object... params) {
        try {
            // The divisor is recomputed on each call from XorShiftRandom.nextInt(). A zero divisor
            // throws ArithmeticException, which the catch below rethrows.
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                // The type checks run in this order, so a value that is both a List and a Map is
                // treated as a List. Content becomes its string form, and every other value, null
                // included, is returned as it is.
                case 4:
                    Object o = params[0];
                    if (o instanceof List)
                        return toJsonArray((List) o);
                    if (o instanceof JsonCallback) {
                        // Each callback fills a fresh store from the factory, so nothing is shared
                        // between conversions.
                        ValueStore valueStore = (ValueStore) DataFormatFactory.createFormat(161060);
                        ((JsonCallback) o).dispatch(43014, valueStore);
                        return toJsonObject(valueStore);
                    }
                    if (o instanceof ValueStore)
                        return toJsonObject((ValueStore) o);
                    if (o instanceof Object[])
                        return arrayToJsonArray((Object[]) o);
                    if (o instanceof Map)
                        return mapToJsonObject((Map) o);
                    if (o instanceof Content)
                        return o.toString();

                    return o;
                // Each element is wrapped again, so nested lists and maps become nested JSONArray
                // and JSONObject values.
                case 6://List<Object> list to json array
                    List<Object> objectList = (List<Object>) params[0];
                    JSONArray result = new JSONArray();
                    for (Object item : objectList) {
                        result.put(wrapValue(item));
                    }
                    return result;

                // Works like the list branch, and an empty array yields an empty JSONArray.
                case 10:
                    Object[] objArr = (Object[]) params[0];
                    result = new JSONArray();
                    for (Object item : objArr) {
                        result.put(wrapValue(item));
                    }
                    return result;

                case 13:
                    ValueStore valueStore = (ValueStore) params[0];
                    JSONObject jsonObject = new JSONObject();
                    Iterator<String> keyIterator = valueStore.keyIterator();
                    while (keyIterator.hasNext()) {
                        String k = keyIterator.next();
                        Object value = valueStore.getObject(k);
                        jsonObject.put(k, wrapValue(value));
                    }
                    return jsonObject;
                // Keys go through toString(), so a null key throws NullPointerException, and two
                // keys with the same string form leave only the later value.
                case 8:
                    Map<?, ?> map = (Map) params[0];
                    JSONObject object = new JSONObject();
                    for (Map.Entry<?, ?> entry : map.entrySet()) {
                        object.put(entry.getKey().toString(), wrapValue(entry.getValue()));
                    }
                    return object;

                // The content is decoded as UTF-8 and parsed. Any failure, including a failed cast
                // of the parse result, yields null.
                case 12:
                    Content content = (Content) params[0];
                    try {
                        return (ValueStore) jsonDispatch(268432, content.getStringWithEncoding("UTF-8"));
                    } catch (Exception ex) {
                        return null;
                    }
                // The store is serialized through its map view into a fresh buffer and wrapped as
                // UTF-8 BinaryContent. Any failure yields null.
                case 14:
                    ValueStore valueStore1 = (ValueStore) params[0];
                    StringBuffer buffer1 = new StringBuffer();
                    try {
                        jsonDispatch(243177, valueStore1.asMap(), buffer1);
                        return new BinaryContent(buffer1.toString(), "UTF-8");
                    } catch (Exception ex) {
                        return null;
                    }
                case 2:
                    String json = (String) params[0];
                    SettingsStore store = new SettingsStore();

                    try {
                        store.putAll(new JsonParser().parse(json, Map.class));
                    } catch (Exception ex) {
                        // unparsable input leaves the store empty
                    }

                    return store;
                // A comma follows every element and the last one is removed afterwards, for
                // example [1,2] gives "[1,2," then "[1,2]". The flag keeps an empty array from
                // deleting the opening bracket, so it yields "[]".
                case 3:
                    Object[] list = (Object[]) params[0];
                    StringBuffer buffer2 = (StringBuffer) params[1];
                    buffer2.append("[");
                    boolean hasElements = false;
                    if (list.length > 0) {
                        hasElements = true;
                        for (Object o2 : list) {
                            jsonDispatch(243177, o2, buffer2);
                            buffer2.append(",");
                        }
                    }
                    if(hasElements)
                        buffer2.deleteCharAt(buffer2.length() - 1);

                    buffer2.append("]");
                    break;
                // Backslashes are doubled first, otherwise the backslashes added by the later
                // replacements would be doubled too. For example a"b becomes a\"b.
                case 5:
                    return ((String) params[0])
                        .replace("\\", "\\\\")
                        .replace("\"", "\\\"")
                        .replace("\n", "\\n")
                        .replace("\t", "\\t")
                        .replace("\r", "\\r")
                        .replace("\b", "\\b")
                        .replace("\f", "\\f");
                // A comma is written only while more elements remain, so no trailing comma needs
                // removing.
                case 7:
                    List<Object> arr = (List) params[0];
                    StringBuffer buffer = (StringBuffer) params[1];
                    buffer.append("[");
                    Iterator iterator = arr.iterator();
                    while (iterator.hasNext()) {
                        Object o1 = iterator.next();
                        jsonDispatch(243177, o1, buffer);

                        if (iterator.hasNext()) {
                            buffer.append(",");
                        }
                    }

                    buffer.append("]");
                    break;
                // Writes one value by type. Only Integer, Double, Long and Boolean are written as
                // bare literals, so another number type such as a Float 1.5 reaches the fallback
                // and is written as the quoted text "1.5".
                case 11:
                    Object o3 = params[0];
                    StringBuffer buffer3 = (StringBuffer) params[1];
                    if (o3 == null) {
                        buffer3.append("null");
                        break;
                    }
                    if (o3 instanceof String || o3 instanceof Content) {
                        // Content is quoted through its toString() text, not read as raw bytes.
                        buffer3.append("\"").append((String) jsonDispatch(34743, o3.toString())).append("\"");
                        break;
                    }
                    if (o3 instanceof Integer) {
                        buffer3.append(((Integer) o3).toString());
                        break;
                    }
                    if (o3 instanceof Object[]) {
                        jsonDispatch(63163, o3, buffer3);
                        break;
                    }
                    if (o3 instanceof Double) {
                        buffer3.append(((Double) o3).toString());
                        break;
                    }
                    if (o3 instanceof Long) {
                        buffer3.append(((Long) o3).toString());
                        break;
                    }
                    if (o3 instanceof Boolean) {
                        buffer3.append(((Boolean) o3).toString());
                        break;
                    }
                    // A store is written through its map view, so it comes out as a JSON object.
                    if (o3 instanceof ValueStore) {
                        jsonDispatch(243177, ((ValueStore) o3).asMap(), buffer3);
                        break;
                    }
                    // The callback fills a fresh store, which is then written as a JSON object.
                    if (o3 instanceof JsonCallback) {
                        ValueStore valueStore2 = (ValueStore) DataFormatFactory.createFormat(161060);
                        ((JsonCallback) o3).dispatch(147228, valueStore2);
                        jsonDispatch(243177, valueStore2.asMap(), buffer3);
                        break;
                    }
                    if (o3 instanceof List) {
                        jsonDispatch(281069, o3, buffer3);
                        break;
                    }
                    if (o3 instanceof Map) {
                        jsonDispatch(240017, o3, buffer3);
                        break;
                    }
                    // Any remaining type is written as an escaped, quoted string of its
                    // toString().
                    buffer3.append("\"").append((String) jsonDispatch(34743, o3.toString())).append("\"");
                    break;
                // Keys are stringified and escaped, and values are written through the value
                // writer, so nesting recurses to any depth.
                case 9:
                    Map<?, ?> map1 = (Map) params[0];
                    StringBuffer buffer4 = (StringBuffer) params[1];
                    buffer4.append("{");
                    Iterator entryIterator = map1.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<?, ?> e = (Map.Entry) entryIterator.next();
                        String key = e.getKey().toString();
                        Object value = e.getValue();
                        buffer4.append("\"").append((String) jsonDispatch(34743, key)).append("\":");
                        jsonDispatch(243177, value, buffer4);
                        if (entryIterator.hasNext()) {
                            buffer4.append(",");
                        }
                    }
                    buffer4.append("}");
                    break;
                default:
                    return null;
            }
            // Writer branches break out to here, and their result lives only in the caller's
            // buffer.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static JSONArray toJsonArray(List list) throws JSONException {
        return (JSONArray) jsonDispatch(224224, (Object)list);
    }

    public static JSONArray arrayToJsonArray(Object[] arr) throws JSONException {
        // The array is wrapped explicitly so that it arrives as params[0] instead of being spread
        // out as the varargs array itself.
        return (JSONArray) jsonDispatch(161068, new Object[]{arr});
    }

    /**
     * Gives the value back in a form a JSONArray or JSONObject can hold, and the nested-conversion
     * branches call it for every element and entry.
     */
    public static Object wrapValue(Object o) throws JSONException {
        return jsonDispatch(47374, o);
    }

    public static JSONObject toJsonObject(ValueStore valueStore) throws JSONException {
        return (JSONObject) jsonDispatch(293707, valueStore);
    }

    public static JSONObject mapToJsonObject(Map<?, ?> map) throws JSONException {
        return (JSONObject) jsonDispatch(300018, map);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)" so that the compiler sees
        // the method end.
        throw (T) thrown;
    }
}
