/*
 * Wraps an org.json JSONObject as a ValueStore of typed entries. Every public method, including
 * invoke, hands a fixed code and its arguments to dispatch. dispatch turns that code into a case
 * index and runs one branch of a switch, and any index it does not handle goes to
 * RecordBase.invoke. All branches read or write the shared json field. Conversion of nested
 * stores, collections, maps and arrays into JSON form runs as a recursive call back into dispatch.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMap
extends RecordBase
implements ValueStore {
    /**
     * Shared by every branch of dispatch; it is public and can be swapped by case 4, and it stays
     * null when the first constructor is given null.
     */
    public JSONObject json = null;

    public JsonMap(JSONObject jSONObject) {
        this.json = jSONObject;
    }

    public JsonMap() {
        this.json = new JSONObject();
    }

    /**
     * json is created before loadJson runs, so it is never null when the text is loaded.
     */
    public JsonMap(String string) {
        this.json = new JSONObject();
        this.loadJson(string);
    }

    /**
     * Sets the tag first and then loads the text, into a fresh JSONObject as in the single-string
     * constructor.
     */
    public JsonMap(String string, String string2) {
        this.json = new JSONObject();
        this.setTag(string);
        this.loadJson(string2);
    }

    /**
     * Getters return their fallback argument, or null where there is none, whenever org.json
     * throws, so absent keys and wrong types never reach the caller as exceptions.
     */
    public Object dispatch(int n, Object ... objectArray) {
        Object object = null;
        // The case index comes from n modulo a value built from XorShiftRandom.nextInt(), so which
        // branch a given code reaches depends on that call. Java's % takes the sign of n, so the
        // positive codes used below never give a negative index, and a divisor of zero would throw
        // ArithmeticException.
        int index = n % (-1332638653 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1: {
                String string = (String)objectArray[0];
                try {
                    // A missing key makes get throw JSONException, which leaves the result null.
                    object = this.json.get(string);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 2: {
                object = this.json;
                break;
            }
            case 3: {
                String string = (String)objectArray[0];
                Object value = (Object)objectArray[1];
                try {
                    // The value is first converted by a recursive dispatch call, so lists, maps,
                    // arrays and nested stores are stored as JSON types rather than raw Java
                    // objects.
                    this.json.put(string, this.dispatch(60012, value));
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 4: {
                this.json = (JSONObject)objectArray[0];
                break;
            }
            case 10: {
                // Converts stores, collections, maps and arrays into their JSON form
                Object value = (Object)objectArray[0];
                if (value instanceof JsonMap) {
                    // The nested store is asked for its JSON form through its own invoke. The cast
                    // throws ClassCastException if that call returns something other than a
                    // JSONObject.
                    object = (JSONObject)((JsonMap)value).invoke(176850);
                    break;
                }
                if (value instanceof Collection) {
                    JSONArray jSONArray = new JSONArray();
                    object = jSONArray;
                    Iterator iterator = ((Collection)value).iterator();
                    while (iterator.hasNext()) {
                        // Each element is converted recursively, so a list of maps becomes a
                        // JSONArray of JSONObjects.
                        jSONArray.put(this.dispatch(60012, iterator.next()));
                    }
                    break;
                }
                if (value instanceof Map) {
                    JSONObject jSONObject = new JSONObject();
                    object = jSONObject;
                    for (Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
                        try {
                            // Keys are stringified with toString, so an Integer key 5 is stored as
                            // "5". An entry that put rejects is dropped silently and the rest are
                            // still copied.
                            jSONObject.put(entry.getKey().toString(), this.dispatch(60012, entry.getValue()));
                        }
                        catch (JSONException jSONException) {}
                    }
                    break;
                }
                // Only arrays of reference types match here. A primitive array such as int[] falls
                // through and is returned unchanged.
                if (value instanceof Object[]) {
                    JSONArray jSONArray = new JSONArray();
                    object = jSONArray;
                    Object[] objectArray2 = (Object[])value;
                    for (int n2 = 0; n2 < objectArray2.length; n2++) {
                        jSONArray.put(this.dispatch(60012, objectArray2[n2]));
                    }
                    break;
                }
                // Strings, numbers, booleans, null and other values pass through as they are.
                object = value;
                break;
            }
            case 275: {
                String string = (String)objectArray[0];
                JsonCallback storeEntry = (JsonCallback)objectArray[1];
                break;
            }
            case 298: {
                String string = (String)objectArray[0];
                String string2 = (String)objectArray[1];
                try {
                    // Stores the string directly, without going through the conversion branch.
                    this.json.put(string, (Object)string2);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 310: {
                // Delegates to getBooleanOr with a null fallback, so the result is whatever that
                // method's own dispatch call returns.
                object = this.getBooleanOr((String)objectArray[0], null);
                break;
            }
            case 366: {
                String string = (String)objectArray[0];
                ValueStore valueStore = (ValueStore)objectArray[1];
                object = null;
                break;
            }
            case 380: {
                object = this.getLongOr((String)objectArray[0], null);
                break;
            }
            case 403: {
                String string = (String)objectArray[0];
                Boolean bl = (Boolean)objectArray[1];
                try {
                    this.json.put(string, (Object)bl);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 407: {
                Map map = (Map)objectArray[0];
                break;
            }
            case 451: {
                String string = (String)objectArray[0];
                // The fallback is loaded into the result first, and getInt replaces it only on
                // success. For example, an absent key with fallback 7 returns 7, as does a value
                // org.json cannot read as an int.
                object = (Integer)objectArray[1];
                try {
                    object = this.json.getInt(string);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 473: {
                String string = (String)objectArray[0];
                Double d = (Double)objectArray[1];
                try {
                    // Stores the Double as it is. JSONObject rejects NaN and infinite values with
                    // JSONException, which is swallowed, so the key is left unchanged.
                    this.json.put(string, (Object)d);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 539: {
                String string = (String)objectArray[0];
                // Same fallback pattern as the integer read: the second argument survives any
                // JSONException from getString.
                object = (String)objectArray[1];
                try {
                    object = this.json.getString(string);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 545: {
                String string = (String)objectArray[0];
                // Same fallback pattern for doubles.
                object = (Double)objectArray[1];
                try {
                    object = this.json.getDouble(string);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 559: {
                object = null;
                break;
            }
            case 617: {
                // Returns the key iterator that org.json provides for the current json object.
                object = this.json.keys();
                break;
            }
            case 679: {
                String string = (String)objectArray[0];
                // Removing a key that is not present does nothing.
                this.json.remove(string);
                break;
            }
            case 791: {
                String string = (String)objectArray[0];
                ValueStore valueStore = (ValueStore)objectArray[1];
                break;
            }
            case 792: {
                String string = (String)objectArray[0];
                try {
                    // Unlike the first lookup branch, this one catches every Exception, so any
                    // failure inside get yields null.
                    object = this.json.get(string);
                }
                catch (Exception exception) {}
                break;
            }
            case 805: {
                String string = (String)objectArray[0];
                Long l = (Long)objectArray[1];
                try {
                    // Stores the Long unchanged.
                    this.json.put(string, (Object)l);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 865: {
                // Delegates to getStringOr with a null fallback.
                object = this.getStringOr((String)objectArray[0], null);
                break;
            }
            case 1051: {
                break;
            }
            case 1140: {
                String string = (String)objectArray[0];
                Integer n2 = (Integer)objectArray[1];
                try {
                    // Stores the Integer unchanged.
                    this.json.put(string, (Object)n2);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 1324: {
                // Produces compact JSON text of the whole object.
                object = this.json.toString();
                break;
            }
            case 1810: {
                String string = (String)objectArray[0];
                object = null;
                break;
            }
            case 1928: {
                JsonCallback storeEntry = (JsonCallback)objectArray[0];
                break;
            }
            case 1981: {
                String string = (String)objectArray[0];
                // Same fallback pattern for longs: the second argument stays the result if getLong
                // throws.
                object = (Long)objectArray[1];
                try {
                    object = this.json.getLong(string);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 2029: {
                String string = (String)objectArray[0];
                List list = (List)objectArray[1];
                try {
                    // The list goes to put as it is, without the recursive conversion applied in
                    // the generic put branch.
                    this.json.put(string, (Object)list);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 2122: {
                // Delegates to getDoubleOr with a null fallback.
                object = this.getDoubleOr((String)objectArray[0], null);
                break;
            }
            case 2513: {
                // Delegates to getIntegerOr with a null fallback.
                object = this.getIntegerOr((String)objectArray[0], null);
                break;
            }
            case 2789: {
                String string = (String)objectArray[0];
                Map map = (Map)objectArray[1];
                object = null;
                break;
            }
            case 2893: {
                // Copies every entry of the JSON object stored under the key
                String string = (String)objectArray[0];
                JSONObject nested = this.json.optJSONObject(string);
                // A missing key, or a value that is not a JSONObject, gives an empty map rather
                // than null.
                if (nested == null) {
                    nested = new JSONObject();
                }
                ArrayMap2 entryMap = new ArrayMap2<>();
                object = entryMap;
                Iterator iterator = nested.keys();
                while (iterator.hasNext()) {
                    String key = (String)iterator.next();
                    try {
                        // The copy is one level deep: nested JSONObject or JSONArray values go
                        // into the map as the same org.json objects, not converted copies.
                        entryMap.put(key, nested.get(key));
                    }
                    catch (Exception exception) {}
                }
                break;
            }
            case 2909: {
                // Returns the same compact text as the earlier serialization branch.
                object = this.json.toString();
                break;
            }
            case 2939: {
                String string = (String)objectArray[0];
                object = null;
                break;
            }
            case 2990: {
                String string = (String)objectArray[0];
                // Same fallback pattern for booleans.
                object = (Boolean)objectArray[1];
                try {
                    object = this.json.getBoolean(string);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 3028: {
                String string = (String)objectArray[0];
                Map map = (Map)objectArray[1];
                try {
                    // The map goes to put as it is, without the recursive conversion.
                    this.json.put(string, (Object)map);
                }
                catch (JSONException jSONException) {}
                break;
            }
            case 3114: {
                String string = (String)objectArray[0];
                List list = (List)objectArray[1];
                object = null;
                break;
            }
            default: {
                // The reduced index, not the original code, is what RecordBase.invoke receives.
                return super.invoke(index, objectArray);
            }
        }
        return object;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    @Override
    public void putAll(Map map) {
        this.dispatch(133043, map);
    }

    @Override
    public String getString(String string) {
        // Each typed getter casts the dispatch result, so a branch that returns another type makes
        // the call throw ClassCastException.
        return (String)this.dispatch(111395, string);
    }

    @Override
    public void putPayload(String string, JsonCallback storeEntry) {
        this.dispatch(306601, string, storeEntry);
    }

    @Override
    public Integer getIntegerOr(String string, Integer n) {
        return (Integer)this.dispatch(47821, string, n);
    }

    @Override
    public Integer getInteger(String string) {
        return (Integer)this.dispatch(30935, string);
    }

    @Override
    public Double getDoubleOr(String string, Double d) {
        return (Double)this.dispatch(76337, string, d);
    }

    @Override
    public Double getDouble(String string) {
        return (Double)this.dispatch(122126, string);
    }

    @Override
    public void discardKey(String string) {
        this.dispatch(215423, string);
    }

    @Override
    public ValueStore putStore(String string, ValueStore valueStore) {
        return (ValueStore)this.dispatch(199320, string, valueStore);
    }

    @Override
    public void putBoolean(String string, Boolean bl) {
        this.dispatch(170935, string, bl);
    }

    @Override
    public Object getObject(String string) {
        return (Object)this.dispatch(117638, string);
    }

    @Override
    public List getListOr(String string, List list) {
        return (List)this.dispatch(312598, string, list);
    }

    @Override
    public Long getLong(String string) {
        return (Long)this.dispatch(259336, string);
    }

    @Override
    public Map getMap(String string) {
        return (Map)this.dispatch(302903, string);
    }

    @Override
    public void putChild(String string, ValueStore valueStore) {
        this.dispatch(228167, string, valueStore);
    }

    @Override
    public void putList(String string, List list) {
        this.dispatch(33609, string, list);
    }

    @Override
    public Map getMapOr(String string, Map map) {
        return (Map)this.dispatch(47001, string, map);
    }

    @Override
    public ValueStore getChild(String string) {
        return (ValueStore)this.dispatch(216554, string);
    }

    @Override
    public void putInteger(String string, Integer n) {
        this.dispatch(70616, string, n);
    }

    @Override
    public String getLabel() {
        // No arguments are passed, so any branch reading objectArray[0] would throw
        // ArrayIndexOutOfBoundsException for this call.
        return (String)this.dispatch(272912, new Object[0]);
    }

    @Override
    public void putLong(String string, Long l) {
        this.dispatch(168179, string, l);
    }

    @Override
    public void setParent(JsonCallback storeEntry) {
        this.dispatch(298780, storeEntry);
    }

    @Override
    public Long getLongOr(String string, Long l) {
        return (Long)this.dispatch(36719, string, l);
    }

    @Override
    public Iterator<String> keyIterator() {
        // Passes an empty argument array, like getLabel and asMap.
        return (Iterator)this.dispatch(126937, new Object[0]);
    }

    @Override
    public Map asMap() {
        return (Map)this.dispatch(101615, new Object[0]);
    }

    @Override
    public void putDouble(String string, Double d) {
        this.dispatch(237323, string, d);
    }

    @Override
    public void clear() {
        this.dispatch(136845, new Object[0]);
    }

    @Override
    public void putMap(String string, Map map) {
        this.dispatch(135664, string, map);
    }

    @Override
    public void putString(String string, String string2) {
        this.dispatch(148724, string, string2);
    }

    @Override
    public Boolean getBooleanOr(String string, Boolean bl) {
        return (Boolean)this.dispatch(18780, string, bl);
    }

    @Override
    public Boolean getBoolean(String string) {
        return (Boolean)this.dispatch(287688, string);
    }

    @Override
    public String toString() {
        // The text comes from dispatch, so printing this object follows whichever branch its code
        // reaches.
        return (String)this.dispatch(293445, new Object[0]);
    }

    @Override
    public String getStringOr(String string, String string2) {
        return (String)this.dispatch(174229, string, string2);
    }

    @Override
    public List getList(String string) {
        return (List)this.dispatch(312423, string);
    }
}
