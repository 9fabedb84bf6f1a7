package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a map entry by entry: code 1 puts a key and value and gives the builder back, code 3
 * gives the map.
 */
public class MapWrapper {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                map.put(args[0], args[1]);
                return this;
            case 3:
                return map;
            default:
                return null;
        }
    }
}
