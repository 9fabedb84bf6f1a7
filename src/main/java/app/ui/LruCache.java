package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> extends LinkedHashMap<K, V> {

  public final int maxEntries;

  private Object handle(int selector2, Object... args) {
    Object ret = null;
    switch (selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {

      case 2:// removeEldestEntry
        Map.Entry<K, V> eldest = (Map.Entry<K, V>) args[0];
        // LinkedHashMap calls this after each insertion, so the map never holds more than
        // maxEntries after a put. With maxEntries 0, every new entry is dropped at once.
        ret = size() > maxEntries;
        break;

    }
    return ret;
  }

  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  /**
   * Constructs an access-ordered <code>LinkedHashMap</code> instance with the
   * specified maximum capacity.
   *
   * @param initialCapacity the initial capacity of the map.
   * @param maxEntries the maximum number of entries in the cache.
   */
  public LruCache(int initialCapacity, int maxEntries) {
    // The third argument true orders entries by access, so reads move an entry to the tail and the
    // eldest is the least recently used. The load factor is 0.8.
    super(initialCapacity, (float) 0.8, true);
    this.maxEntries = maxEntries;
  }

  /**
   * Returns <tt>true</tt> if this <code>LruCache</code> has more entries than the maximum specified
   * when it was created.
   *
   * <p>
   * This method <em>does not</em> modify the underlying <code>Map</code>; it relies on the
   * implementation of <code>LinkedHashMap</code> to do that.
   * </p>
   *
   * @param eldest the <code>Entry</code> in question; this implementation doesn't care what it is,
   *        since the result only depends on the size of the cache
   * @return <tt>true</tt> if the eldest entry should be removed
   */
  @Override
  public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
    return (Boolean) handle(164218, eldest);
  }
}
