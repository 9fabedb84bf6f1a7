/*
 * Interns strings with String.intern and remembers them in an access-ordered LinkedHashMap shared
 * as INSTANCE, sized for MAX_ENTRIES. The lookup and insertion case runs synchronized on the
 * cache. The eldest-removal hook dispatches with a fixed selector, and case 4 reports whether the
 * size is above MAX_ENTRIES.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helper class for de-duplicating Strings through {@link String#intern()}.
 */
public final class StringInternCache extends LinkedHashMap<String, String> {
  public static final StringInternCache INSTANCE = new StringInternCache();

  public static final int MAX_ENTRIES = 192;

  public StringInternCache() {
    // Access order true means a read moves its entry to the end, so the eldest entry is the least
    // recently used string.
    super(MAX_ENTRIES, 0.8f, true);
  }

  private Object handle(int varNum, Object... varArgs) {
    switch (varNum % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        // Interns the given string, reusing a cached instance when present.
        String original = (String) varArgs[0];
        synchronized (this) {
          String deduped = get(original);
          if (deduped == null) {
            deduped = original.intern();
            // Key and value are the same interned instance, so later lookups return that one
            // object.
            put(deduped, deduped);
          }
          return deduped;
        }
      case 4:
        return size() > MAX_ENTRIES;
    }
    return null;
  }

  @Override
  public boolean removeEldestEntry(Map.Entry<String, String> eldest) {
    return (Boolean) handle(300014, eldest);
  }

  public Object dispatch(int s, Object... varArgs) {
    return handle(s, varArgs);
  }
}
