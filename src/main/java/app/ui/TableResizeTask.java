/*
 * A Runnable that grows or repacks the entry array of an ArrayMap2, doing every read and write
 * through ArrayMap2's static dispatch. When a first table value, read and then reset, exceeds a
 * second table value, entries are re-spread at the current array length. This uses either a fresh
 * array or a pooled scratch buffer. Otherwise the length doubles. Up to 1024 slots the entries
 * move into one larger array. Beyond that they are split across sub-tables chosen by hash bits,
 * and the code falls back to a doubled array if any sub-table fills too far.
 */
package app.ui;

public class TableResizeTask implements Runnable {
  /**
   * Picks between a fresh array and a pooled buffer on the same-length path. After a sub-table
   * split, it also triggers the extra reset of table values.
   */
  public final ArrayMap2 table;
  public final boolean copyOnResize;

  public TableResizeTask(ArrayMap2 table, boolean resize) {
    this.table = table;
    this.copyOnResize = resize;
  }

  private Object resize(int callId, Object... params) {
    int size, newSize;
    LinkedEntry2[] newTab;

    switch (callId % (0xb0918c43 ^ DispatchSeed.value())) {
      case 2626:
        size = (int)ArrayMap2.dispatchStatic(53724, table);
        ArrayMap2.dispatchStatic(198993, table, 0);

        if (size > (int)ArrayMap2.dispatchStatic(116886, table)) {
          if (copyOnResize) {
            // The length stays the same on this path: entries are redistributed into a new array
            // of equal size, which is then installed on the table.
            newTab = new LinkedEntry2[((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)).length];
            ArrayMap2.dispatchStatic(233736, table, ((LinkedEntry2[])ArrayMap2.dispatchStatic(
                    53728, table)), newTab, ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728,
                    table)).length);
            ArrayMap2.dispatchStatic(157943, table, newTab);
          } else {
            // The buffer is requested at the table's length, and the arraycopy below needs it to
            // be at least that long. Entries are copied into it so the live array can be refilled
            // from the copy.
            Object[] bucket = ArrayPool.objectPool.get(((LinkedEntry2[])ArrayMap2.dispatchStatic(
                    53728, table)).length);
            System.arraycopy(((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)), 0, bucket, 0, ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)).length);
            ArrayMap2.dispatchStatic(312664, new Object[]{(LinkedEntry2[])ArrayMap2.dispatchStatic(
                    53728, table)});
            ArrayMap2.dispatchStatic(233736, table, bucket, ((LinkedEntry2[])ArrayMap2.dispatchStatic(
                    53728, table)), ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728,
                    table)).length);
            ArrayMap2.dispatchStatic(312664, new Object[]{bucket});
            // The buffer goes back to the pool only after its entries have been copied back, so it
            // must not be touched afterwards.
            ArrayPool.objectPool.put(bucket);
          }

          return null;
        }

        // Double the size of the array
        newSize = ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)).length << 1;
        // For example, a 512-slot table doubles to 1024 and stays one array, while a 1024-slot
        // table doubles to 2048 and takes the sub-table path.
        if (newSize <= 1024) {
          newTab = new LinkedEntry2[newSize];
          ArrayMap2.dispatchStatic(233736, table, ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)), newTab, ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)).length);
          ArrayMap2.dispatchStatic(157943, table, newTab);
        } else {
          // Initialize the table for the new hash codes if it hasn't been initialized yet
          LinkedEntry2 oldEntry;

          // The sub-table array is built only once and reused by later resizes. It is requested
          // with newSize>>5, which is 64 when doubling from 1024, the number of indexes the &63
          // mask below can produce.
          if ((ArrayMap2[])ArrayMap2.dispatchStatic(296875, table) == null) {
            ArrayMap2.dispatchStatic(22130, table, (ArrayMap2[])ArrayMap2.dispatchStatic(88449, table, newSize>>5));
          }
          // Distribute the entries into the sub-tables
          for (int i = 0; i < ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)).length; ++i) {
            // Empty slots and LinkedEntry2.sentinel placeholders carry no entry and are skipped.
            if ((oldEntry = ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table))[i]) == null || oldEntry == LinkedEntry2.sentinel) {
              continue;
            }

            // Calculate codes and assign values to the new table
            ArrayMap2 subTable = ((ArrayMap2[])ArrayMap2.dispatchStatic(296875, table))[((Integer)LinkedEntry2.dispatchNodeLink(192651, oldEntry))>>(int)ArrayMap2.dispatchStatic(
                    173716, table)&63];
            // Entries whose hash bits above the shift agree land in the same one of the 64
            // sub-tables.
            ArrayMap2.dispatchStatic(53713, subTable, oldEntry);

            // On uneven distribution of hash codes, fall back to a plain doubled table
            if (((int)ArrayMap2.dispatchStatic(116886, subTable)) + ((int)ArrayMap2.dispatchStatic(53724, subTable)) << 1 >= ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, subTable)).length) {
              Logger2.logDispatch(145320, "Unevenly distributed hash code - Degraded Performance");
              newTab = new LinkedEntry2[newSize];
              ArrayMap2.dispatchStatic(233736, table, ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)), newTab, ((LinkedEntry2[])ArrayMap2.dispatchStatic(53728, table)).length);
              ArrayMap2.dispatchStatic(157943, table, newTab);
              // Clearing the sub-table array makes the next large resize build it afresh, because
              // of the null check above.
              ArrayMap2.dispatchStatic(22130, table, null);

              return null;
            }
          }

          if (copyOnResize) {
            ArrayMap2.dispatchStatic(312664, new Object[]{(LinkedEntry2[])ArrayMap2.dispatchStatic(
                    53728, table)});
            ArrayMap2.dispatchStatic(198993, table, 0);
            ArrayMap2.dispatchStatic(180047, table, 0);
          }

          // The flag passed here is true only when the static ArrayMap2.mode equals 1.
          ArrayMap2.dispatchStatic(15819, table, (ArrayMap2.mode==1));
        }

        return null;
      default: return null;
    }
  }

  public Object dispatch(int methodId, Object... arguments) {
    return resize(methodId, arguments);
  }

  @Override
  public void run() {
    resize(201580);
  }
}
