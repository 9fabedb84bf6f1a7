/*
 * Iterates a SortedEntryMap's entries, first those in its list by index, then those of its
 * overflow map through an entry iterator created only when needed. pos holds the index of the last
 * entry returned, starts at -1, and keeps counting past the list's end once overflow entries are
 * reached. Removal needs a preceding next and deletes from whichever part the last entry came
 * from.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Iterator for SortedEntryMap.
 */
public final class MultiMapIterator implements Iterator {

  public int pos;

  public Iterator lazyOverflowIterator;

  public boolean nextCalled;

    private final Iterator getOverflowIterator() {
            return (Iterator)handle(82111);
         }

 public final SortedEntryMap source;
     
  private Object handle( int key,  Object... xs) {
        switch (key % (0xb0918c43 ^ DispatchKey.value())) { 
     
        case 1764: 
        // Checking isEmpty first lets hasNext answer without creating the overflow iterator.
        return pos + 1 <  ((List) SortedEntryMap.staticDispatch(202126, source)).size() ||

       ! ((Map) SortedEntryMap.staticDispatch(249499, source)).isEmpty() &&

       getOverflowIterator() .hasNext() ; 
        
        case 2093: 
        nextCalled = true;
        return ++pos < ((List) SortedEntryMap.staticDispatch(202126, source)).size()
          ? (Map.Entry) ((List) SortedEntryMap.staticDispatch(202126, source)).get(pos)
          : (Map.Entry) getOverflowIterator().next();

        case 2567:
      if (!nextCalled) {
        throw new IllegalStateException("remove() was called before next()");
      }
      nextCalled = false;
      SortedEntryMap.staticDispatch(271601, source);

      // A pos still inside the list means the last entry came from it. The post-decrement passes
      // the old index and steps pos back: removing index 2 leaves pos at 1, so the next call reads
      // the entry that shifted into slot 2.
      if (pos < ((List) SortedEntryMap.staticDispatch(202126, source)).size()) {
        SortedEntryMap.staticDispatch(214756, source, pos--) ;
      } else {
        getOverflowIterator().remove();
      }
        return null;
        
        case 3: 
        if (lazyOverflowIterator == null) {
            lazyOverflowIterator = ((Map) SortedEntryMap.staticDispatch(249499, source)).entrySet().iterator();
        }
        return lazyOverflowIterator; 

        }
        return null ; 
  }    
           
      public Object dispatch(int key, Object... xs) {
          return  handle(key,xs);
    }

  @Override
public final void remove() {
   
    handle(242575) ;
}
       
       @Override
    public final Object next() {  
       return   handle(58937)  ;
    }

      @Override
    public final boolean hasNext() {  
        return (Boolean) handle(260720)  ;
    }
       
 public MultiMapIterator(SortedEntryMap x) {
      this.source= x;  
            pos = -1;
    }

 // The second argument is ignored.
 public MultiMapIterator(SortedEntryMap x, IteratorAccess access) {
      this(x);
    }

}
