/*
 * Map entry node for a doubly linked ordering, holding a key, a value, a hash and before/after
 * links. The static dispatchNodeLink reads or writes one field of a given entry, and getKey,
 * getValue, getAfter and getBefore call it with fixed case numbers. equals, hashCode and setValue
 * go through the instance dispatcher. In both, the branch reached depends on the action code
 * reduced modulo a value from XorShiftRandom.nextInt(). hashCode combines the key and value hashes
 * as Map.Entry defines.
 */
package app.ui;

import java.util.Map;

public class LinkedEntry2<K, V>
    implements Map.Entry<K, V>, Dispatchable2 {
  /**
   * Shared entry with all fields null and hash 0; being static and raw, one instance serves every
   * key and value type.
   */
  public static final LinkedEntry2 sentinel = new LinkedEntry2();

  public LinkedEntry2<K, V> before;
  public LinkedEntry2<K, V> after;
  public K key;
  public V value;
  /**
   * Set only through dispatchNodeLink; equals and hashCode do not read it.
   */
  public int hash;

  public static Object dispatchNodeLink(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {
      
      case 14: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        int hash = (int) _data[1];
        // Setter branches return the assigned value, as a Java assignment expression does.
        return entry.hash = hash;
      }
      case 13: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        return entry.hash;
      }
      case 12: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        Object key = (Object) _data[1];
        return entry.key = key;
      }
      case 11: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        return entry.key;
      }
      case 10: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        Object value = (Object) _data[1];
        return entry.value = value;
      }
      case 9: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        return entry.value;
      }
      case 7: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        return entry.before;
      }
      case 5: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        return entry.after;
      }
      case 8: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        LinkedEntry2 value
            = (LinkedEntry2) _data[1];
        return entry.before = value;
      }
      case 6: {
        LinkedEntry2 entry = (LinkedEntry2) _data[0];
        LinkedEntry2 value
            = (LinkedEntry2) _data[1];
        return entry.after = value;
      }
      
    }
    return null;
  }

  @Override
  public Object dispatch(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {

      case 1772: {
        // A null key or value contributes 0; for example, a null key and a value hashing to 5
        // gives 0 ^ 5 = 5.
        return (key == null ? 0 : key.hashCode())
            ^ (value == null ? 0 : value.hashCode());
      }
      case 2837: {
        return getBefore();
      }
      case 1248: {
        // Anything that is not a Map.Entry is unequal, null included, since instanceof is false
        // for null.
        if (!(_data[0] instanceof Map.Entry)) {
          return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) _data[0];
        // Key and value are compared through ComparatorBase.ascending.equivalent rather than by
        // calling equals directly.
        return ComparatorBase.ascending.equivalent(key, entry.getKey())
            && ComparatorBase.ascending.equivalent(
            value, entry.getValue());
      }
      case 1700: {
        return value;
      }
      case 406: {
      // Builds a key=value text by chaining CharSequenceSource calls.
      return   (CharSequenceSource) ((CharSequenceSource) ((CharSequenceSource) CharSequenceSource.dispatchStatic(116917, key)).dispatch(154771, "=")).dispatch(205298, value);
      }
      case 1533: {
        return key;
      }
      case 2: {
        return before;
      }
      case 1: {
        return after;
      }
      case 1971: {
        return getAfter();
      }
      case 2765: {
        Object other = (Object) _data[0];
        // Returns the replaced value, as Map.Entry.setValue requires; the unchecked cast accepts
        // any object.
        V oldValue = value;
        value= (V) other;
        return oldValue;
      }


    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public final LinkedEntry2<K, V> getAfter() {
    return (LinkedEntry2<K, V>) dispatchNodeLink(5, this);
  }

  /**
   * @return the node before
   */
  @SuppressWarnings("unchecked")
  public final LinkedEntry2<K, V> getBefore() {
    return (LinkedEntry2<K, V>) dispatchNodeLink(7, this);
  }

  @Override
  public boolean equals(Object other) {
    return (boolean) dispatch(231782, other);
  }

  @Override
  public final K getKey() {
    return (K) dispatchNodeLink(11, this);
  }

  @Override
  public final V getValue() {
    return (V) dispatchNodeLink(9, this);
  }

  @Override
  public int hashCode() {
    return (int) dispatch(1772);
  }

  @Override
  public final V setValue(V value) {
    return (V) dispatch(2765, value);
  }
}
