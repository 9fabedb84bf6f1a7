/*
 * Holds int resource identifier constants under short letter names, with no logic.
 */
package app.ui;

/** Additional attr resource IDs. */
public final class ResourceIds60 {
    /**
     * These are static final int constants, so the compiler inlines their values into any class
     * that reads them. Changing a value means recompiling every caller.
     */
    public static final int attrM = 0x7F040097;
    public static final int attrR = 0x7F0400A4;
    public static final int attrK = 0x7F04009C;
    public static final int attrN = 0x7F040120;
    public static final int attrO = 0x7F04011A;
    public static final int attrSmallT = 0x7F040098;
    public static final int attrSmallS = 0x7F040099;
    public static final int attrSmallN = 0x7F04009A;
    public static final int attrC = 0x7F0400A2;
    public static final int attrE = 0x7F0400A1;
    public static final int attrSmallC = 0x7F04009B;
    public static final int attrSmallH = 0x7F04010A;
    public static final int attrSmallI = 0x7F0400A0;
    public static final int attrSmallD = 0x7F0400A5;
    public static final int attrSmallJ = 0x7F0400C3;
    public static final int attrSmallV = 0x7F0400A3;
    public static final int attrSmallQ = 0x7F04009E;
    public static final int attrH = 0x7F04009F;
}
