/*
 * Maps any integer onto the 127 indices from 1 through 127, and converts indices in that range to
 * zero-based offsets.
 */
package app.ui;

public final class IndexRange127 extends Sizing {

  public static final int MODULUS = 127;

  public static final int MIN_VALUE = 1;
  /**
   * MAX_VALUE is 128, one past the largest index that hasOffset accepts.
   */
  public static final int MAX_VALUE = MIN_VALUE + MODULUS;


  @Override
  public int computeOffset(int index) {
    return index - MIN_VALUE;
  }

  @Override
  public boolean hasOffset(int index) {
    return (index >= MIN_VALUE) && (index < (MIN_VALUE + MODULUS));
  }

  @Override
  public int count() {
    return MODULUS;
  }

  @Override
  public int lookup(int indexRaw) {
    // Reduce modulo MODULUS, adjust negative remainders, then shift by MIN_VALUE
    int remainder = indexRaw % MODULUS;
    // For example, lookup(128) gives remainder 1 and then 2, and lookup(127) gives remainder 0 and
    // then 1.
    return (remainder < 0 ? IntOps.adjust(remainder, MODULUS) : remainder) + MIN_VALUE;
  }
}
