package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Common part of the token value stores: the type and namespace entries, the chunk flags, and the
 * conversions to and from JSON, all written on the store's own entries. Its stores name their
 * accessors in one of two ways (getStringOr or getString with a default, keyIterator or keys, and
 * so on): each name of a pair is given here in terms of the other or of the plain getter, so a
 * store that writes either one serves both.
 */
public abstract class RecordBase implements ValueStore {
    public static final String TYPE = "type";
    public static final String NAMESPACE = "ns";
    public static final String CHUNK = "isChunk";
    public static final String LAST_CHUNK = "isLastChunk";
    public static final String CHUNK_COUNT = "chunkCount";

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * Operations a store does not handle itself end here, with no result.
     */
    public Object invoke(int code, Object... args) {
        return null;
    }

    @Override
    public String getTag() {
        return getString(TYPE);
    }

    @Override
    public void setTag(String type) {
        putString(TYPE, type);
    }

    public void putSection(String type) {
        setTag(type);
    }

    @Override
    public String getLabel() {
        return getString(NAMESPACE);
    }

    @Override
    public void setLabel(String namespace) {
        putString(NAMESPACE, namespace);
    }

    public void setName(String namespace) {
        setLabel(namespace);
    }

    @Override
    public Integer size() {
        return asMap().size();
    }

    @Override
    public Boolean isValid() {
        return getBooleanOr(CHUNK, false);
    }

    @Override
    public void setFlag(Boolean chunk) {
        putBoolean(CHUNK, chunk);
    }

    @Override
    public Boolean isComplete() {
        return getBooleanOr(LAST_CHUNK, false);
    }

    @Override
    public void setEnabled(Boolean lastChunk) {
        putBoolean(LAST_CHUNK, lastChunk);
    }

    @Override
    public void setCount(Integer count) {
        putInteger(CHUNK_COUNT, count);
    }

    @Override
    public void putFloat(String key, Float value) {
        putDouble(key, value == null ? null : value.doubleValue());
    }

    @Override
    public boolean matches(String key, Object value) {
        Object current = getObject(key);
        return current == null ? value == null : current.equals(value);
    }

    /**
     * The store as JSON text, or null when a value cannot be written as JSON.
     */
    @Override
    public String toJson() {
        try {
            return JsonConverter.toJsonObject(this).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Adds the entries of a JSON object text; text that does not parse adds nothing.
     */
    public void loadJson(String text) {
        // Code 2 parses the text into a new store.
        ValueStore parsed = (ValueStore) JsonConverter.jsonDispatch(3160, text);
        if (parsed != null) {
            putAll(parsed.asMap());
        }
    }

    public ValueStore putStore(String key, ValueStore store) {
        putChild(key, store);
        return store;
    }

    @Override
    public void removeFloatKey(String key) {
        removeEntry(key);
    }

    @Override
    public void removeSection(String key) {
        removeEntry(key);
    }

    @Override
    public String describe() {
        return toDisplayString();
    }

    public String toDisplayString() {
        return toString();
    }

    @Override
    public ValueStore getChildOr(String key, ValueStore defaultValue) {
        ValueStore value = getChild(key);
        return value != null ? value : defaultValue;
    }

    public ValueStore getChild(String key, ValueStore defaultValue) {
        return getChildOr(key, defaultValue);
    }

    @Override
    public String getStringOr(String key, String defaultValue) {
        String value = getString(key);
        return value != null ? value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return getStringOr(key, defaultValue);
    }

    @Override
    public Integer getIntegerOr(String key, Integer defaultValue) {
        Integer value = getInteger(key);
        return value != null ? value : defaultValue;
    }

    public Integer getInteger(String key, Integer defaultValue) {
        return getIntegerOr(key, defaultValue);
    }

    @Override
    public Long getLongOr(String key, Long defaultValue) {
        Long value = getLong(key);
        return value != null ? value : defaultValue;
    }

    public Long getLong(String key, Long defaultValue) {
        return getLongOr(key, defaultValue);
    }

    @Override
    public Double getDoubleOr(String key, Double defaultValue) {
        Double value = getDouble(key);
        return value != null ? value : defaultValue;
    }

    public Double getDouble(String key, Double defaultValue) {
        return getDoubleOr(key, defaultValue);
    }

    @Override
    public Boolean getBooleanOr(String key, Boolean defaultValue) {
        Boolean value = getBoolean(key);
        return value != null ? value : defaultValue;
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return getBooleanOr(key, defaultValue);
    }

    @Override
    public Map getMapOr(String key, Map defaultValue) {
        Map value = getMap(key);
        return value != null ? value : defaultValue;
    }

    public Map getMap(String key, Map defaultValue) {
        return getMapOr(key, defaultValue);
    }

    @Override
    public List getListOr(String key, List defaultValue) {
        List value = getList(key);
        return value != null ? value : defaultValue;
    }

    public List getList(String key, List defaultValue) {
        return getListOr(key, defaultValue);
    }

    @Override
    public Object getObject(String key) {
        return asMap().get(key);
    }

    public Object get(String key) {
        return getObject(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<String> keyIterator() {
        return asMap().keySet().iterator();
    }

    public Iterator<String> keys() {
        return keyIterator();
    }

    /**
     * A store overrides discardKey or remove; each of the two runs the other.
     */
    @Override
    public void discardKey(String key) {
        remove(key);
    }

    public void remove(String key) {
        discardKey(key);
    }

    @Override
    public void removeEntry(String key) {
        discardKey(key);
    }

    /**
     * A store overrides putPayload or putJson; each of the two runs the other.
     */
    @Override
    public void putPayload(String key, JsonCallback payload) {
        putJson(key, payload);
    }

    public void putJson(String key, JsonCallback payload) {
        putPayload(key, payload);
    }

    /**
     * A store overrides setParent or writeTo; each of the two runs the other.
     */
    @Override
    public void setParent(JsonCallback callback) {
        writeTo(callback);
    }

    public void writeTo(JsonCallback callback) {
        setParent(callback);
    }
}
