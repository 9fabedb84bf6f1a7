package app.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that keeps its most recently used entries up to a total size. Each entry's size comes
 * from getAllocationSize (one by default); entries pushed out or replaced go through copyBitmap.
 * A cache of size zero keeps nothing.
 */
public class BitmapSizeCalculator {

    public final int maxSize;
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(0, 0.75f, true);
    public int size;

    public BitmapSizeCalculator(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getAllocationSize(Object key, Object value) {
        return 1;
    }

    public void copyBitmap(boolean evicted, Object key, Object oldValue, Object newValue) {
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: // evictAll
                trimToSize(-1);
                return null;
            default:
                return null;
        }
    }

    public synchronized Object getBitmap(Object key) {
        return this.entries.get(key);
    }

    public Object cacheBitmap(Object key, Object value) {
        return put(key, value);
    }

    public Object put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        Object previous;
        synchronized (this) {
            this.size += getAllocationSize(key, value);
            previous = this.entries.put(key, value);
            if (previous != null) {
                this.size -= getAllocationSize(key, previous);
            }
        }
        if (previous != null) {
            copyBitmap(false, key, previous, value);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    public void trimToSize(int limit) {
        while (true) {
            Object key;
            Object value;
            synchronized (this) {
                if (this.size <= limit || this.entries.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> it = this.entries.entrySet().iterator();
                Map.Entry<Object, Object> eldest = it.next();
                key = eldest.getKey();
                value = eldest.getValue();
                it.remove();
                this.size -= getAllocationSize(key, value);
            }
            copyBitmap(true, key, value, null);
        }
    }
}
