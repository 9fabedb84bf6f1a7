/*
 * Iterates map entries from a delegate iterator and wraps any entry whose value is a LazyValue in
 * a LazyEntry. hasNext, next and remove each go through one private switch whose branch comes from
 * the remainder of an integer code against a divisor from XorShiftRandom.nextInt(). Unmatched
 * codes return null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K>
  implements Iterator
{
  public Iterator<Map.Entry<K, Object>> delegate;
  
  public EntryIterator(Iterator<Map.Entry<K, Object>> iterator)
  {
    this.delegate = iterator;
  }
  
  private Object dispatchIterator(int func, Object... args)
  {
    Object result = null;
    switch (func % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
    case 1764: 
      result = this.delegate.hasNext();
      break;
    case 2093: 
    {
      // Entries are returned as they are unless the value is a LazyValue; the wrapper receives
      // null as its second argument.
      Map.Entry entry = this.delegate.next();
      // Lazily parsed values are handed out wrapped
      result = entry.getValue() instanceof LazyValue ? new LazyEntry<>(entry, null) : entry;
      break;
    }
    case 2567: 
      // Removal acts on the delegate, so the entry is removed from whatever collection that
      // iterator walks.
      this.delegate.remove();
      break;
    default: 
      return null;
    }
    return result;
  }
  
  public Object dispatch(int func, Object... args)
  {
    return dispatchIterator(func, args);
  }
  
  @Override
  public final boolean hasNext()
  {
    return ((Boolean)dispatchIterator(131242, new Object[0])).booleanValue();
  }
  
  @Override
  public final Object next()
  {
    return dispatchIterator(219995, new Object[0]);
  }
  
  @Override
  public final void remove()
  {
    dispatchIterator(214153, new Object[0]);
  }
}
