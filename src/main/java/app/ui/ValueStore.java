/*
 * Defines a keyed store of typed values that can nest child stores, convert itself to a Map or
 * JSON text, and iterate its keys. Most getters come in pairs: one takes only a key, the other
 * also takes a default value. Setters cover strings, numbers, booleans, lists, maps, child stores
 * and JsonCallback payloads. Several removal methods and clear drop entries, and dispatch accepts
 * a numeric key with arbitrary arguments.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public interface ValueStore {
    String getTag();

    /**
     * Boxed return types such as Integer and Boolean let implementations return null rather than a
     * primitive.
     */
    Integer size();

    Boolean isComplete();

    void setCount(Integer cnt);

    ValueStore getChildOr(String key, ValueStore defaultValue);

/**
 * Takes any number of arguments of any type, so callers must match what each key expects.
 */
Object dispatch(int key, Object... args);

ValueStore getChild(String key);

void putString(String key, String value);

void putBoolean(String key, Boolean value);

void removeEntry(String key);

String getLabel();

Integer getIntegerOr(String key, Integer defaultValue);

Integer getInteger(String key);

Object getObject(String key);

Boolean isValid();

String describe();

Map getMapOr(String key, Map defaultValue);

Long getLongOr(String key, Long defaultValue);

Double getDoubleOr(String key, Double defaultValue);

void putFloat(String key, Float value);

Map asMap();

void putLong(String key, Long value);

void putDouble(String key, Double value);

List getListOr(String key, List defaultValue);

void putList(String key, List value);

Long getLong(String key);

String getString(String key);

void discardKey(String key);

void clear();

void putMap(String key, Map value);

List getList(String key);

void putInteger(String key, Integer value);

void putPayload(String key, JsonCallback payload);

Boolean getBooleanOr(String key, Boolean defaultValue);

Boolean getBoolean(String key);

void putAll(Map values);

String toJson();

void putChild(String key, ValueStore store);

/**
 * Returns a primitive boolean, unlike the boxed getters.
 */
boolean matches(String key, Object value);

void setParent(JsonCallback callback);

Iterator<String> keyIterator();

void setFlag(Boolean flag);

Map getMap(String key);

void setTag(String tag);

void setLabel(String label);

void setEnabled(Boolean enabled);

Double getDouble(String key);

String getStringOr(String key, String defaultValue);
void removeFloatKey(String key);
void removeSection(String key);
}
