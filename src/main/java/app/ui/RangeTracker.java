package app.ui;

/**
 * Holds a pair of bounds that can be set explicitly or as a fallback and
 * read in normal or reversed orientation.
 */
public class RangeTracker {

  /**
   * Because MIN_VALUE marks an unset side, it can never be stored as a real bound.
   */
  public static final int UNSET = Integer.MIN_VALUE;

  // Effective bounds
  public int effectiveMin = 0;
  public int effectiveMax = 0;

  // Declared bounds; UNSET means no bound
  public int declaredMin = Integer.MIN_VALUE;
  public int declaredMax = Integer.MIN_VALUE;
  public boolean hasDeclared = false;

  // Fallback bounds, used where a declared bound is UNSET
  public int fallbackMin = 0;
  public int fallbackMax = 0;

  // Orientation: when true, the effective bounds are swapped
  public boolean reversed = false;

  public Object dispatch (int operatorId, Object... arguments) {
    return this.process(operatorId, arguments);
  }

  private Object process (int operatorId, Object... arguments) {

    switch (operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

      case 1: {// max bound, independent of orientation
        // The effective fields are already swapped when reversed, so swapping back gives the
        // unoriented bound. For example, declared 2..9 reversed stores min 9, max 2, and this
        // returns 9.
        return reversed ? effectiveMin : effectiveMax;
      }

      case 2: {
        return effectiveMin;
      }

      case 3: {
        return effectiveMax;
      }

      case 4: {// min bound, independent of orientation
        return reversed ? effectiveMax : effectiveMin;
      }

      case 5: {// sets the fallback bounds
        int min = (Integer) arguments[0];
        int max = (Integer) arguments[1];
        // Clears the declared flag, so a later orientation change recomputes from the fallback
        // bounds only.
        hasDeclared = false;
        // An UNSET side leaves both the fallback and the effective value for that side unchanged.
        if (min != UNSET) {
          fallbackMin = min;
          effectiveMin = min;
        }
        if (max != UNSET) {
          fallbackMax = max;
          effectiveMax = max;
        }
        return null;
      }

      case 6: {// changes the orientation
        boolean newOrientation = (Boolean) arguments[0];
        // Same orientation returns early, so the effective bounds are not recomputed.
        if (newOrientation == reversed) {
          return null;
        }

        reversed = newOrientation;

        if (hasDeclared) {
          if (newOrientation) {
            // An UNSET declared side takes the opposite fallback. For example, declared (UNSET, 9)
            // with fallback 0..5 gives min 9, max 5 when reversed.
            effectiveMin = declaredMax == UNSET ? fallbackMin : declaredMax;
            effectiveMax = declaredMin == UNSET ? fallbackMax : declaredMin;
          } else {
            effectiveMin = declaredMin == UNSET ? fallbackMin : declaredMin;
            effectiveMax = declaredMax == UNSET ? fallbackMax : declaredMax;
          }
        } else {
          // Without declared bounds, the fallback is used unswapped in either orientation.
          effectiveMin = fallbackMin;
          effectiveMax = fallbackMax;
        }
        return null;
      }

      case 7: {// sets the declared bounds, applying the orientation
        int min = (Integer) arguments[0];
        int max = (Integer) arguments[1];
        this.declaredMin = min;
        this.declaredMax = max;
        this.hasDeclared = true;

        if (reversed) {
          // Here an unset side keeps its current effective value instead of taking the fallback.
          if (max != Integer.MIN_VALUE) {
            effectiveMin = max;
          }
          if (min != Integer.MIN_VALUE) {
            effectiveMax = min;
          }
        } else {
          if (min != Integer.MIN_VALUE) {
            effectiveMin = min;
          }
          if (max != Integer.MIN_VALUE) {
            effectiveMax = max;
          }
        }
        return null;
      }
    }

    return null;
  }

}
