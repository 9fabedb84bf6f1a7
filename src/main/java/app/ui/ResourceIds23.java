/*
 * Ten consecutive int resource ids; each one equals idZero plus the number in its name, for
 * example idThree = idZero + 3.
 */
package app.ui;

/**
 * Resource id constants.
 */
public final class ResourceIds23 {
    public static final int idZero = 2130771968;
    public static final int idOne = 2130771969;
    public static final int idTwo = 2130771970;
    public static final int idThree = 2130771971;
    public static final int idFour = 2130771972;
    public static final int idFive = 2130771973;
    public static final int idSix = 2130771974;
    public static final int idSeven = 2130771975;
    public static final int idEight = 2130771976;
    public static final int idNine = 2130771977;
}
