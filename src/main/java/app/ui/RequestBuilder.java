/*
 * A fluent wrapper around a Map. Codes reduced by the runtime key put one entry, put all entries
 * from another map, or return the map itself. The put branches return this so calls can chain.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    public Map entries;

    public RequestBuilder() {
        this.entries = new HashMap();
    }

    public RequestBuilder(Map map) {
        // The given map is used directly, so later puts change the caller's map.
        this.entries = map;
    }

    public Object invoke(int op, Object... args) {
        Object obj = null;
        switch (op % (0xb0918c43 ^ DispatchKey.get())) {
            case 1 /*1*/:
                this.entries.put(args[0], args[1]);
                obj = this;
                break;
            case 2 /*2*/:
                this.entries.putAll((Map) args[0]);
                obj = this;
                break;
            case 3 /*3*/:
                obj = (Map) this.entries;
                break;
        }
        return obj;
    }
}
