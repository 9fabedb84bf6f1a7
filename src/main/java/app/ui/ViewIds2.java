/*
 * Fixed integer view identifiers, with values from 2131296270 to 2131296455. They are compile-time
 * constants, so they are copied into each class that reads them, and a changed value only reaches
 * those callers after they are recompiled.
 */
package app.ui;

public final class ViewIds2 {
    public static final int viewB = 2131296446;

    public static final int viewC = 2131296357;

    /**
     * viewD holds the largest value in this class.
     */
    public static final int viewD = 2131296455;

    public static final int viewE = 2131296356;

    public static final int viewG = 2131296454;

    public static final int viewH = 2131296310;

    public static final int viewK = 2131296291;

    /**
     * viewM holds the smallest value in this class.
     */
    public static final int viewM = 2131296270;

    public static final int viewN = 2131296389;

    public static final int viewO = 2131296388;

    public static final int viewR = 2131296362;

    public static final int viewX = 2131296447;

    public static final int viewc = 2131296281;

    public static final int viewd = 2131296367;

    public static final int viewf = 2131296403;

    public static final int viewh = 2131296387;

    public static final int viewi = 2131296351;

    public static final int viewj = 2131296368;

    public static final int viewm = 2131296390;

    public static final int viewn = 2131296280;

    public static final int viewq = 2131296297;

    public static final int views = 2131296273;

    public static final int viewt = 2131296272;

    public static final int viewv = 2131296361;

    public static final int vieww = 2131296448;

    public static final int viewz = 2131296402;
}
