/*
 * Holds two six-element int arrays, each with named index constants from zero to five, so callers
 * can read a given slot of either array by name instead of by a bare number.
 */
package app.ui;

public final class AttrIds10 {
   public static final int PRIMARY_ZERO = 0;
   public static final int PRIMARY_FIVE = 5;
   public static final int PRIMARY_FOUR = 4;
   public static final int PRIMARY_THREE = 3;
   public static final int PRIMARY_ONE = 1;
   public static final int SECONDARY_THREE = 3;
   public static final int SECONDARY_FIVE = 5;
   public static final int PRIMARY_TWO = 2;
   public static final int SECONDARY_FOUR = 4;
   public static final int SECONDARY_TWO = 2;
   public static final int SECONDARY_ONE = 1;
   public static final int SECONDARY_ZERO = 0;
   /**
    * Both arrays have exactly six entries, so the PRIMARY and SECONDARY index constants together
    * cover every slot.
    */
   public static final int[] ATTR_IDS_PRIMARY = new int[]{2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739};
   public static final int[] ATTR_IDS_SECONDARY = new int[]{16844082, 16844083, 16844095, 2130968732, 2130968740, 2130968741};
}
