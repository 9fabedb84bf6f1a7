/*
 * Keeps, per integer type, a PoolEntry holding a list of free AnimatingItem objects, a capacity
 * and two running averages, in a SparseArray whose entries are created on first use. All
 * operations enter wakeup through dispatch. Its cases take the last free item of a type, accept a
 * returned item only while below capacity, change a capacity and trim the excess, count free
 * items, update the averages and test an average against a deadline. Separate cases raise and
 * lower an attachment counter. Another case runs further dispatches depending on which adapters
 * are present and, for one of them, on the drawing flag and a zero counter.
 */
package app.ui;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Pool of {@link AnimatingItem}s kept per integer type.
 */
public class SparsePool {
  public static final int POOL_SIZE = 5;

  // Pool entries keyed by type
  public SparseArray<PoolEntry> chunks = new SparseArray<>();

  // Number of current attachments; the pool may be cleared when it is zero
  public int nestingDepth = 0;

  public SparsePool() {}

  private Object wakeup(int s, Object... varArgs) {
    switch (s % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        LayoutAdapter dispatcher = (LayoutAdapter) varArgs[0];
        // Ignores the adapter argument and only counts the attachment, which the decrement case is
        // meant to balance.
        nestingDepth++;
        return null;
      case 2:
        for (int i = 0; i < chunks.size(); i++) {
          // Empties every type's free list but keeps the entries, so capacities and averages
          // survive.
          chunks.valueAt(i).items.clear();
        }
        return null;
      case 3:
        nestingDepth--;
        return null;
      case 4:
        int index = (Integer) varArgs[0];
        long idleTime = (Long) varArgs[1];
        // Fetches or creates the type's entry, then replaces its first average with the result of
        // a dispatched call given the old average and the new time.
        PoolEntry chunkInfo = (PoolEntry) wakeup(186338, index);
        chunkInfo.firstAverage = (Long) dispatch(309494, chunkInfo.firstAverage, idleTime);
        return null;
      case 5:
        index = (Integer) varArgs[0];
        idleTime = (Long) varArgs[1];
        chunkInfo = (PoolEntry) wakeup(186338, index);
        chunkInfo.secondAverage = (Long) dispatch(205280, chunkInfo.secondAverage, idleTime);
        return null;
      case 6:
        index = (Integer) varArgs[0];
        chunkInfo = chunks.get(index);
        // An unknown type or an empty list gives null; otherwise the item comes off the end of the
        // list.
        if (chunkInfo != null && !chunkInfo.items.isEmpty()) {
          ArrayList<AnimatingItem> chunk = chunkInfo.items;
          return chunk.remove(chunk.size() - 1);
        }
        return null;
      case 7:
        // Because the entry is created if missing, asking for the count of an unknown type
        // registers that type and returns 0.
        return ((PoolEntry) wakeup(186338, ((Integer) varArgs[0])))
            .items.size();
      case 8:
        LayoutAdapter dispatcher2 = (LayoutAdapter) varArgs[0];
        LayoutAdapter dispatcher3 = (LayoutAdapter) varArgs[1];
        boolean isDrawing = (Boolean) varArgs[2];
        if (dispatcher2 != null) {
          dispatch(240011, new Object[0]);
        }
        if (!isDrawing && nestingDepth == 0) {
          dispatch(15792, new Object[0]);
        }
        if (dispatcher3 != null) {
          dispatch(120005, dispatcher3);
        }
        return null;
      case 9:
        AnimatingItem animatingItem = (AnimatingItem) varArgs[0];
        // The item's type comes from its own dispatch, and the entry is created before chunks.get
        // is used below.
        index = (Integer) animatingItem.dispatch(126330, new Object[0]);
        ArrayList<AnimatingItem> chunk2 = ((PoolEntry) wakeup(186338, index)).items;
        // Only when the list is below capacity is the item reset through its dispatch and added;
        // otherwise it is dropped.
        if (chunks.get(index).maxItems > chunk2.size()) {
          animatingItem.dispatch(309510, new Object[0]);
          chunk2.add(animatingItem);
        }
        return null;
      case 10:
        // Running average: three quarters of the old value plus a quarter of the new one
        long existingValue = (Long) varArgs[0];
        long newValue = (Long) varArgs[1];
        // Zero means no sample yet, so the new value is taken as is. Otherwise old 800 and new 400
        // give 800/4*3 + 400/4 = 600 + 100 = 700. Each term is divided first, so remainders are
        // lost: old 7 and new 3 give 1*3 + 0 = 3.
        return existingValue != 0
            ? existingValue / 4 * 3 + newValue / 4
            : newValue;
      case 11:
        index = (Integer) varArgs[0];
        int count = (Integer) varArgs[1];
        chunkInfo = (PoolEntry) wakeup(186338, index);
        // Sets the capacity first, then trims from the end down to count; a count of 0 empties the
        // list.
        chunkInfo.maxItems = count;
        ArrayList<AnimatingItem> chunk3 = chunkInfo.items;
        if (chunk3 != null) {
          while (chunk3.size() > count) {
            chunk3.remove(chunk3.size() - 1);
          }
        }
        return null;
      case 12:
        // Sums the free items of all types; an entry whose list is null adds nothing.
        int totalFreeItems = 0;
        for (int i = 0; i < chunks.size(); i++) {
          ArrayList<AnimatingItem> freeItems = chunks.valueAt(i).items;
          if (freeItems != null) {
            totalFreeItems += freeItems.size();
          }
        }
        return totalFreeItems;
      case 13:
        index = (Integer) varArgs[0];
        long idleDuration = (Long) varArgs[1];
        long now = (Long) varArgs[2];
        long lastRemoveTime = ((PoolEntry) wakeup(186338, index)).firstAverage;
        // True when there is no sample yet, or when the sample plus idleDuration is before now: a
        // sample of 50, idleDuration 30 and now 100 give 80 < 100, so true.
        return lastRemoveTime == 0 || idleDuration + lastRemoveTime < now;
      case 14:
        index = (Integer) varArgs[0];
        idleDuration = (Long) varArgs[1];
        now = (Long) varArgs[2];
        long lastAddTime = ((PoolEntry) wakeup(186338, index)).secondAverage;
        // Same test as the previous case, but against secondAverage.
        return lastAddTime == 0 || idleDuration + lastAddTime < now;
      case 16:
        index = (Integer) varArgs[0];
        chunkInfo = chunks.get(index);
        // Creates and stores an entry the first time a type is seen, so later lookups return the
        // same object.
        if (chunkInfo == null) {
          chunkInfo = new PoolEntry();
          chunks.put(index, chunkInfo);
        }
        return chunkInfo;
    }
    // Keys matching none of the cases return null.
    return null;
  }

  public Object dispatch(int s, Object... varArgs) {
    return wakeup(s, varArgs);
  }
}
