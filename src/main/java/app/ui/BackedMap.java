/*
 * Exposes an IndexedMap through ViewHelper's message dispatch. handle reduces each message number
 * modulo a value mixed from a fixed mask and XorShiftRandom.nextInt(), and the remainder picks an
 * operation on the wrapped map: clearing, size, keyed lookups, puts, removal, or replacing a value
 * at an index. Remainders with no case fall through to ViewHelper.dispatch.
 */
package app.ui;

import java.util.Map;

public class BackedMap extends ViewHelper {
    public final IndexedMap map;

    public BackedMap(IndexedMap map) {
        this.map = map;
    }

    private Object handle(int messageType, Object... args) {
        int type = messageType % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (type) {
            case 1:
                map.clear();
                return null;
            case 2: {
                int index = (int) args[0];
                int repeat = (int) args[1];
                // Each index owns two adjacent slots of the flat array; for index 3 and a second
                // argument of 1 the read is array[(3 << 1) + 1], which is slot 7.
                return map.array[(index << 1) + repeat];
            }
            case 3: return map;
            case 4: return map.size;
            case 5: {
                Object key = args[0];
                // The answer from invoke is cast to Integer and unboxed, so a null answer throws
                // NullPointerException.
                return ((Integer) map.invoke(72640, key)).intValue();
            }
            case 6: {
                Object key = args[0];
                return ((Integer) map.invoke(113696, key)).intValue();
            }
            case 7: {
                Object key = args[0];
                Object value = args[1];
                map.put(key, value);
                return null;
            }
            case 8: {
                int index = (int) args[0];
                map.removeAt(index);
                return null;
            }
            case 9: {
                int index = (int) args[0];
                Object value = args[1];
                return map.setValueAt(index, value);
            }
            default:
                return super.dispatch(type, args);
        }
    }

    @Override
    public Map asMap() { return (Map) handle(309487); }
    @Override
    public Object valueAt(int index, Object value) { return handle(91591, index, value); }
    @Override
    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }
    @Override
    public void put(Object key, Object value) { handle(12639, key, value); }
}
