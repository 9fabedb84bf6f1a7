package app.ui;

import java.util.AbstractList;
import java.util.Iterator;

/**
 * Read-only view of a string list; each element is decoded by the list it wraps. Static code 2
 * gives the wrapped list.
 */
public final class CacheOwner extends AbstractList<String> {

    public final CacheList list;

    public CacheOwner(CacheList list) {
        this.list = list;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return ((CacheOwner) args[0]).list;
            default:
                return null;
        }
    }

    @Override
    public String get(int index) {
        return (String) list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }
}
