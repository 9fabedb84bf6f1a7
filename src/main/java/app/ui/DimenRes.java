/*
 * Holds twenty int constants that other code refers to by name, and no two of them are equal. They
 * are static final ints set from literals, so they are compile-time constants that Java copies
 * into every class that uses them. A value changed here takes effect in those classes only after
 * they are recompiled.
 */
package app.ui;

public final class DimenRes {
//<editor-fold desc="Statics">
    public static final int dimenC = 2131165326;
    public static final int dimenE = 2131165325;
    public static final int dimenG = 2131165330;
    public static final int dimenH = 2131165323;
    public static final int dimenI = 2131165324;
    public static final int dimenJ = 2131165321;
    public static final int dimenK = 2131165322;
    public static final int dimenL = 2131165328;
    public static final int dimenM = 2131165263;
    public static final int dimenN = 2131165333;
    public static final int dimenO = 2131165332;
    public static final int dimenP = 2131165327;
    public static final int dimenQ = 2131165329;
    public static final int dimenR = 2131165267;
    public static final int dimenS = 2131165331;
    public static final int dimenT = 2131165266;
    public static final int dimenU = 2131165334;
    public static final int dimenV = 2131165265;
    public static final int dimenW = 2131165264;
    public static final int dimenZ = 2131165335;
//</editor-fold>
}
