/*
 * Implements ValueStore as a key-value store backed by one Map, an ArrayMap2 unless the caller
 * supplies one. Every public method forwards to dispatch2 with a fixed code. dispatch2 takes that
 * code modulo a value from XorShiftRandom.nextInt() XORed with a constant and runs one case;
 * unmatched codes go to RecordBase.invoke. Getters that take a default return it whenever the key
 * is absent, holds null, or holds a value of another type, since the cast failure is caught. Typed
 * puts store values as given. One put case first passes the value back through dispatch2, which
 * turns nested stores, collections, maps and arrays into plain maps and lists.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SettingsStore extends RecordBase implements ValueStore
{
    /**
     * The single backing map. One case replaces it wholesale, and another returns this live map
     * rather than a copy, so callers holding the returned map see later changes.
     */
    public Map values = null;

    public SettingsStore()
    {
        values = new ArrayMap2();
    }

    public SettingsStore(String s, String s1)
    {
        values = new ArrayMap2();
        setName(s);
        putSection(s1);
    }

    public SettingsStore(ArrayMap2 arraymap2)
    {
        // The given map is used directly, not copied, so changes made through this store and
        // through the caller's reference affect the same entries.
        values = arraymap2;
    }

    public SettingsStore(String s)
    {
        values = new ArrayMap2();
        putSection(s);
    }

    @Override
    public void clear()
    {
        values.clear();
    }

    /**
     * obj1 starts as null, so put, remove and clear cases, and getters without a default that find
     * nothing, return null.
     */
    private Object dispatch2(int i, Object... aobj)
    {
        Object obj1 = null;
        // Java's % keeps the sign of the dividend, so the positive codes passed by this class give
        // a non-negative j.
        int j = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch(j)
        {
        case 6:
        {
            String s4 = (String)aobj[0];
            // Returns null both when the key is absent and when it is stored with a null value.
            obj1 = values.get(s4);
            break;
        }
        case 7:
        {
            // Converts nested stores, collections, maps and arrays into plain maps and lists
            Object obj = aobj[0];
            // A nested store is replaced by whatever its asMap call returns.
            if(obj instanceof SettingsStore)
            {
                obj1 = ((SettingsStore)obj).asMap();
                break;
            }
            if(obj instanceof Collection)
            {
                // Each element is passed back through dispatch2 with code 312649 and the result is
                // appended in the collection's iteration order.
                SentinelLinkedList list1 = new SentinelLinkedList();
                obj1 = list1;
                for(Iterator iterator = ((Collection)obj).iterator(); iterator.hasNext();)
                    list1.add(dispatch2(312649, iterator.next()));
                break;
            }
            if(obj instanceof Map)
            {
                ArrayMap2 map2 = new ArrayMap2();
                obj1 = map2;
                for(Map.Entry entry : (Set<Map.Entry>)((Map)obj).entrySet())
                    map2.put(entry.getKey().toString(), dispatch2(312649, entry.getValue()));
                break;
            }
            // Only reference arrays match here; a primitive array such as int[] is not an Object[]
            // and is kept unchanged below.
            if(obj instanceof Object[])
            {
                SentinelLinkedList list1 = new SentinelLinkedList();
                obj1 = list1;
                Object aobj4[] = (Object[])obj;
                for(int k = 0; k < aobj4.length; k++)
                {
                    Object obj5 = aobj4[k];
                    list1.add(dispatch2(312649, obj5));
                }
                break;
            }
            // Values of any other type are kept as they are.
            obj1 = obj;
            break;
        }
        case 8:
        {
            String s3 = (String)aobj[0];
            Object obj3 = aobj[1];
            // The stored value is whatever dispatch2 returns for the value under code 312649, not
            // necessarily the object passed in.
            values.put(s3, dispatch2(312649, obj3));
            break;
        }
        case 275:
        {
            String s2 = (String)aobj[0];
            JsonCallback jsoncallback = (JsonCallback)aobj[1];
            // A null callback stores an explicit null, so the key stays present and is still
            // listed by the key iterator.
            if(jsoncallback == null)
            {
                values.put(s2, null);
                break;
            }
            // A fresh ValueStore from the factory is handed to the callback to fill, and only
            // afterwards attached under the key with putChild.
            ValueStore valuestore1 = (ValueStore)DataFormatFactory.createFormat(161060);
            jsoncallback.invoke(99858, valuestore1);
            putChild(s2, valuestore1);
            break;
        }
        case 298:
        {
            String s12 = (String)aobj[0];
            String s1 = (String)aobj[1];
            try
            {
                values.put(s12, s1);
            }
            catch(Exception _ex) { }
            break;
        }
        case 310:
            obj1 = getBoolean((String)aobj[0], null);
            break;
        case 366:
        {
            String s8 = (String)aobj[0];
            // Default-getter pattern: the default is set first and replaced only by a non-null
            // stored value that casts cleanly. For example, if the key holds "abc" and the default
            // is 5, the cast fails, the exception is caught, and 5 is returned.
            obj1 = (ValueStore)aobj[1];
            try
            {
                ValueStore valuestore = (ValueStore)values.get(s8);
                if(valuestore == null)
                    break;
                obj1 = valuestore;
            }
            catch(Exception _ex) { }
            break;
        }
        case 380:
            obj1 = getLong((String)aobj[0], null);
            break;
        case 403:
        {
            String s9 = (String)aobj[0];
            Boolean boolean1 = (Boolean)aobj[1];
            try
            {
                values.put(s9, boolean1);
            }
            catch(Exception _ex) { }
            break;
        }
        case 407:
            values = (Map)aobj[0];
            break;
        case 451:
        {
            String s6 = (String)aobj[0];
            obj1 = (Integer)aobj[1];
            try
            {
                Integer integer1 = (Integer)values.get(s6);
                if(integer1 == null)
                    break;
                obj1 = integer1;
            }
            catch(Exception _ex) { }
            break;
        }
        case 473:
        {
            String s15 = (String)aobj[0];
            Double double2 = (Double)aobj[1];
            try
            {
                values.put(s15, double2);
            }
            catch(Exception _ex) { }
            break;
        }
        case 539:
        {
            String s7 = (String)aobj[0];
            obj1 = (String)aobj[1];
            try
            {
                String s22 = (String)values.get(s7);
                if(s22 == null)
                    break;
                obj1 = s22;
            }
            catch(Exception _ex) { }
            break;
        }
        case 545:
        {
            String s16 = (String)aobj[0];
            obj1 = (Double)aobj[1];
            try
            {
                Object obj6 = values.get(s16);
                Double double1;
                // Accepts three stored forms: "2.5" parses to 2.5 and Integer 3 becomes 3.0. An
                // unparsable string or any other non-Double type throws inside the try, so the
                // default is returned.
                if(obj6 instanceof String)
                    double1 = Double.parseDouble((String)obj6);
                else
                if(obj6 instanceof Integer)
                    double1 = ((Integer)obj6).intValue() / 1.0;
                else
                    double1 = (Double)obj6;
                if(double1 == null)
                    break;
                obj1 = double1;
            }
            catch(Exception _ex) { }
            break;
        }
        case 559:
            obj1 = values;
            break;
        case 617:
            // The iterator walks the live key set of the backing map.
            obj1 = values.keySet().iterator();
            break;
        case 679:
        {
            String s23 = (String)aobj[0];
            values.remove(s23);
            break;
        }
        case 791:
        {
            String s14 = (String)aobj[0];
            ValueStore valuestore2 = (ValueStore)aobj[1];
            try
            {
                values.put(s14, valuestore2);
            }
            catch(Exception _ex) { }
            break;
        }
        case 792:
        {
            String s13 = (String)aobj[0];
            try
            {
                // Without a default, an absent key or any failure gives null.
                obj1 = values.get(s13);
            }
            catch(Exception _ex) { }
            break;
        }
        case 805:
        {
            String s5 = (String)aobj[0];
            Long long1 = (Long)aobj[1];
            try
            {
                values.put(s5, long1);
            }
            catch(Exception _ex) { }
            break;
        }
        case 865:
            obj1 = getString((String)aobj[0], null);
            break;
        case 1051:
            values.clear();
            break;
        case 1140:
        {
            String s11 = (String)aobj[0];
            Integer integer = (Integer)aobj[1];
            try
            {
                values.put(s11, integer);
            }
            catch(Exception _ex) { }
            break;
        }
        case 1324:
        {
            StringBuilder stringbuilder = new StringBuilder();
            for(Map.Entry entry1 : (Set<Map.Entry>)values.entrySet())
            {
                // Each entry asks invoke with code 97903 and the key for replacement text; when
                // that gives null the raw value is printed. For {a=1, b=2} with no replacements
                // the result is "a=1, b=2".
                String s21 = (String)invoke(97903, (String)entry1.getKey());
                stringbuilder.append((String)entry1.getKey());
                stringbuilder.append("=");
                if(s21 == null)
                    stringbuilder.append(entry1.getValue());
                else
                    stringbuilder.append(s21);
                stringbuilder.append(", ");
            }
            int length = stringbuilder.length();
            // Removes the trailing ", " left by the last entry; for an empty map the length is 0
            // and the result is an empty string.
            if(length > 2)
                stringbuilder.delete(length - 2, length);
            obj1 = stringbuilder.toString();
            break;
        }
        case 1810:
            obj1 = getChild((String)aobj[0], null);
            break;
        case 1928:
            ((JsonCallback)aobj[0]).invoke(150386, this);
            break;
        case 1981:
        {
            String s17 = (String)aobj[0];
            obj1 = (Long)aobj[1];
            try
            {
                Long long2 = (Long)values.get(s17);
                if(long2 == null)
                    break;
                obj1 = long2;
            }
            catch(Exception _ex) { }
            break;
        }
        case 2029:
        {
            String s10 = (String)aobj[0];
            List list = (List)aobj[1];
            try
            {
                values.put(s10, list);
            }
            catch(Exception _ex) { }
            break;
        }
        case 2122:
            obj1 = getDouble((String)aobj[0], null);
            break;
        case 2513:
            obj1 = getInteger((String)aobj[0], null);
            break;
        case 2789:
        {
            String s19 = (String)aobj[0];
            obj1 = (Map)aobj[1];
            try
            {
                Map map1 = (Map)values.get(s19);
                if(map1 == null)
                    break;
                obj1 = map1;
            }
            catch(Exception _ex) { }
            break;
        }
        case 2893:
            obj1 = getMap((String)aobj[0], null);
            break;
        case 2909:
            // Uses the backing map's own toString, unlike the formatted key=value listing built in
            // another case.
            obj1 = values.toString();
            break;
        case 2939:
            obj1 = getList((String)aobj[0], null);
            break;
        case 2990:
        {
            String s24 = (String)aobj[0];
            obj1 = (Boolean)aobj[1];
            try
            {
                Boolean boolean2 = (Boolean)values.get(s24);
                if(boolean2 == null)
                    break;
                obj1 = boolean2;
            }
            catch(Exception _ex) { }
            break;
        }
        case 3028:
        {
            String s18 = (String)aobj[0];
            Map map = (Map)aobj[1];
            try
            {
                values.put(s18, map);
            }
            catch(Exception _ex) { }
            break;
        }
        case 3114:
        {
            String s20 = (String)aobj[0];
            obj1 = (List)aobj[1];
            try
            {
                List list2 = (List)values.get(s20);
                if(list2 == null)
                    break;
                obj1 = list2;
            }
            catch(Exception _ex) { }
            break;
        }
        default:
            return super.invoke(j, aobj);
        }
        return obj1;
    }

    @Override
    public void putJson(String s, JsonCallback jsoncallback)
    {
        // Stores null for a null callback; otherwise the callback fills a new child store that is
        // then attached under the key.
        dispatch2(227651, s, jsoncallback);
    }

    @Override
    public void putString(String s, String s1)
    {
        dispatch2(126618, s, s1);
    }

    @Override
    public Boolean getBoolean(String s)
    {
        return (Boolean)dispatch2(300320, s);
    }

    @Override
    public ValueStore getChild(String s, ValueStore valuestore)
    {
        return (ValueStore)dispatch2(243532, s, valuestore);
    }

    @Override
    public Long getLong(String s)
    {
        return (Long)dispatch2(189860, s);
    }

    @Override
    public void putBoolean(String s, Boolean boolean1)
    {
        dispatch2(139355, s, boolean1);
    }

    @Override
    public Integer getInteger(String s, Integer integer)
    {
        return (Integer)dispatch2(38347, s, integer);
    }

    @Override
    public void putDouble(String s, Double double1)
    {
        dispatch2(104687, s, double1);
    }

    @Override
    public String getString(String s, String s1)
    {
        return (String)dispatch2(177387, s, s1);
    }

    @Override
    public Double getDouble(String s, Double double1)
    {
        return (Double)dispatch2(3703, s, double1);
    }

    @Override
    public Map asMap()
    {
        // Whatever dispatch2 returns for this code is cast to Map; one case yields the live
        // backing map.
        return (Map)dispatch2(284779);
    }

    @Override
    public Iterator<String> keys()
    {
        return (Iterator)dispatch2(209045);
    }

    @Override
    public Object invoke(int i, Object... aobj)
    {
        return dispatch2(i, aobj);
    }

    @Override
    public void remove(String s)
    {
        dispatch2(284899, s);
    }

    @Override
    public void putChild(String s, ValueStore valuestore)
    {
        dispatch2(313433, s, valuestore);
    }

    @Override
    public Object get(String s)
    {
        return dispatch2(101848, s);
    }

    @Override
    public void putLong(String s, Long long1)
    {
        dispatch2(54491, s, long1);
    }

    @Override
    public String getString(String s)
    {
        return (String)dispatch2(190345, s);
    }

    @Override
    public void putInteger(String s, Integer integer)
    {
        dispatch2(263254, s, integer);
    }

    @Override
    public String toDisplayString()
    {
        return (String)dispatch2(212910);
    }

    @Override
    public ValueStore getChild(String s)
    {
        return (ValueStore)dispatch2(112340, s);
    }

    @Override
    public void writeTo(JsonCallback jsoncallback)
    {
        dispatch2(128248, jsoncallback);
    }

    @Override
    public Long getLong(String s, Long long1)
    {
        return (Long)dispatch2(163039, s, long1);
    }

    @Override
    public void putList(String s, List list)
    {
        dispatch2(172561, s, list);
    }

    @Override
    public Double getDouble(String s)
    {
        return (Double)dispatch2(204234, s);
    }

    @Override
    public Integer getInteger(String s)
    {
        return (Integer)dispatch2(233047, s);
    }

    @Override
    public Map getMap(String s, Map map)
    {
        return (Map)dispatch2(132267, s, map);
    }

    @Override
    public Map getMap(String s)
    {
        return (Map)dispatch2(66053, s);
    }

    @Override
    public List getList(String s)
    {
        return (List)dispatch2(53467, s);
    }

    @Override
    public Boolean getBoolean(String s, Boolean boolean1)
    {
        return (Boolean)dispatch2(59834, s, boolean1);
    }

    @Override
    public void putMap(String s, Map map)
    {
        dispatch2(157770, s, map);
    }

    @Override
    public List getList(String s, List list)
    {
        return (List)dispatch2(227332, s, list);
    }

    @Override
    public void putAll(Map map)
    {
        // Wraps the map in an explicit array so dispatch2 sees it as the single argument aobj[0].
        dispatch2(284627, new Object[] {
            map
        });
    }

    @Override
    public String toString()
    {
        // The returned text depends on which case the code selects; one candidate is the map's own
        // toString, another the comma-separated key=value listing.
        return (String)dispatch2(132387, new Object[0]);
    }

}
