/*
 * Holds 37 int compile-time constants, all between 2131427328 (resIdM) and 2131427388 (resIdb), a
 * block of 61 consecutive values with some left unused. Because they are static final primitives,
 * the compiler copies each value into the code that uses it, so changing a value takes effect only
 * after those users are recompiled. The field names follow no numeric order, so look a value up by
 * its name rather than by its position.
 */
package app.ui;

/**
 * Final with only static fields, so it serves purely as a namespace for the constants.
 */
public final class ResourceIds6 {

    public static final int resIdA = 2131427385;
    public static final int resIdB = 2131427349;
    public static final int resIdC = 2131427338;
    public static final int resIdD = 2131427353;
    public static final int resIdE = 2131427337;
    public static final int resIdG = 2131427352;
    public static final int resIdH = 2131427335;
    public static final int resIdI = 2131427371;
    public static final int resIdK = 2131427333;
    public static final int resIdM = 2131427328;
    public static final int resIdN = 2131427345;
    public static final int resIdO = 2131427344;
    public static final int resIdP = 2131427383;
    public static final int resIdQ = 2131427378;
    public static final int resIdR = 2131427340;

    /**
     * No constant in the table uses any value outside the range given above.
     */
    public static final int resIdU = 2131427386;
    public static final int resIdW = 2131427384;
    public static final int resIdX = 2131427350;
    public static final int resIdY = 2131427387;
    public static final int resIdb = 2131427388;
    public static final int resIdc = 2131427332;
    public static final int resIdd = 2131427341;
    public static final int resIdf = 2131427348;
    public static final int resIdh = 2131427343;
    public static final int resIdi = 2131427336;
    public static final int resIdj = 2131427342;
    public static final int resIdk = 2131427379;
    public static final int resIdm = 2131427346;
    public static final int resIdn = 2131427331;
    public static final int resIdp = 2131427369;
    public static final int resIdq = 2131427334;
    public static final int resIdr = 2131427370;
    public static final int resIds = 2131427330;
    public static final int resIdt = 2131427329;

    public static final int resIdv = 2131427339;
    public static final int resIdw = 2131427351;
    public static final int resIdz = 2131427347;
}
