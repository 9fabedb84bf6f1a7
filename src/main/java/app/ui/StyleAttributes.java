/*
 * Holds a fixed table of thirteen integer ids, plus a named index constant for each position in
 * that table.
 */
package app.ui;

public final class StyleAttributes {

    /**
     * Filled once in the static initializer; the array is public and returned as is, so any write
     * by a caller changes it for every reader.
     */
    public static final int[] attributeIds;
    // indices into attributeIds
    public static final int attrSlot11 = 11;
    public static final int attrSlot10 = 10;
    public static final int attrSlot8 = 8;
    public static final int attrSlot6 = 6;
    public static final int attrSlot5 = 5;
    public static final int attrSlot1 = 1;
    public static final int attrSlot4 = 4;
    public static final int attrSlot7 = 7;
    public static final int attrSlot0 = 0;
    public static final int attrSlot9 = 9;
    public static final int attrSlot3 = 3;
    public static final int attrSlot2 = 2;
    public static final int attrSlot12 = 12;

    static {
        // Each slot constant equals its own position; for example, attrSlot12 reads the last entry
        // here.
        attributeIds = new int[]{16843071, 16843072, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656,
                2130968657, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691};
    }
}
