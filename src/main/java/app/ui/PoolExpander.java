/*
 * When run, doubles a BufferPool's Frame2 array, copying the existing slots and filling each new
 * slot with a fresh Frame2.
 */
package app.ui;

public class PoolExpander implements Runnable {
  public final BufferPool owner;

  public PoolExpander(BufferPool owner) {
    this.owner = owner;
  }

  private Object expandPool(int action, Object... args) {
    switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626: /* Runnable#run */
        // For example, 8 slots become 16, with indices 8 to 15 newly created, and an empty pool
        // stays empty. The new array is installed on the owner before the loop fills it through
        // the owner's accessor.
        final int oldLength = ((Frame2[]) BufferPool.dispatchStatic(176859, owner)).length;
        final int newPoolLength = oldLength * 2;
        final Frame2[] newPool = new Frame2[newPoolLength];

        System.arraycopy(((Frame2[]) BufferPool.dispatchStatic(176859, owner)), 0, newPool, 0,
            oldLength);
        BufferPool.dispatchStatic(75804, owner, newPool);

        for (int i = oldLength; i < newPoolLength; i++) {
          ((Frame2[]) BufferPool.dispatchStatic(176859, owner))[i] = new Frame2();
        }
        break;
    }
    return null;
  }

  public Object dispatch(int k, Object... t) {
    return expandPool(k, t);
  }

  @Override
  public void run() {
    expandPool(18416);
  }
}
