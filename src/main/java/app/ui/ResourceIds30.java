/*
 * Holds sixteen int constants with consecutive values from 2130771968 to 2130771983.
 */
package app.ui;

final public class ResourceIds30 {
    public static final int resIdM = 2130771968;
    public static final int resIdT = 2130771969;
    public static final int resIdS = 2130771970;
    public static final int resIdN = 2130771971;
    public static final int resIdLowerC = 2130771972;
    public static final int resIdK = 2130771973;
    public static final int resIdQ = 2130771974;
    public static final int resIdH = 2130771975;
    public static final int resIdI = 2130771976;
    public static final int resIdE = 2130771977;
    public static final int resIdC = 2130771978;
    public static final int resIdV = 2130771979;
    /**
     * Because resIdR and resIdD are assigned in the static block, they are not compile-time
     * constants. They cannot be switch labels and are not inlined into other classes.
     */
    public static final int resIdR;
    public static final int resIdD;
    public static final int resIdJ = 2130771982;
    public static final int resIdH2 = 2130771983;

    static {
        resIdR = 2130771980;
        resIdD = 2130771981;
    }

}
