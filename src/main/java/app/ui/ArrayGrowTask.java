/*
 * Grows the long array held by a LongArrayHolder by doubling its length until it reaches
 * minLength, copies the used prefix into the new array and stores it back through
 * LongArrayHolder.access.
 */
package app.ui;

/**
 * Task that grows the long array of a {@link LongArrayHolder} to at least the given length.
 */
public class ArrayGrowTask implements Runnable {
  public final LongArrayHolder source;
  public final int minLength;

  public ArrayGrowTask(LongArrayHolder sink, int newLength) {
    source = sink;
    minLength = newLength;
  }

  private Object handle(int i, Object... varArgs) {
    switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
        int newLength;
        // Doubles from the current length, for example 4 with minLength 10 goes 4, 8, 16; the
        // current array must be non-empty for doubling to reach minLength.
        for (newLength = ((long[]) LongArrayHolder.access(227414, source)).length;
             newLength < minLength;
             newLength <<= 1); // loop, bit-shifting by 1
        long[] newArray = new long[newLength];
        // Copies only the count the holder reports as used, not the whole old array.
        System.arraycopy((long[]) LongArrayHolder.access(227414, source), 0, newArray, 0,
            (Integer) LongArrayHolder.access(205310, source));
        // Hands the new array to the holder; the returned value is not used.
        long[] blackhole = (long[]) LongArrayHolder.access(186361, source,
            newArray);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int s, Object... varArgs) {
    return handle(s, varArgs);
  }

  @Override
  public void run() {
    handle(226844);
  }
}
