/*
 * Holds only view resource id constants, each named after its own integer value; the class has no
 * behavior.
 */
package app.ui;

public final class ViewIds3 {
    /**
     * Values are not in sequence and jump between ranges, for example from 2131296455 to
     * 2131296447, so no id can be derived from its neighbor.
     */
    public static final int viewId2131296454 = 2131296454;
    public static final int viewId2131296455 = 2131296455;
    public static final int viewId2131296447 = 2131296447;
    public static final int viewId2131296448 = 2131296448;
    public static final int viewId2131296270 = 2131296270;
    public static final int viewId2131296291 = 2131296291;
    public static final int viewId2131296281 = 2131296281;
    public static final int viewId2131296280 = 2131296280;
    public static final int viewId2131296272 = 2131296272;
    public static final int viewId2131296297 = 2131296297;
    public static final int viewId2131296402 = 2131296402;
    public static final int viewId2131296403 = 2131296403;
    public static final int viewId2131296310 = 2131296310;
    public static final int viewId2131296446 = 2131296446;
    public static final int viewId2131296357 = 2131296357;
    public static final int viewId2131296356 = 2131296356;
    public static final int viewId2131296273 = 2131296273;
    public static final int viewId2131296362 = 2131296362;
    public static final int viewId2131296389 = 2131296389;
    public static final int viewId2131296390 = 2131296390;
    public static final int viewId2131296367 = 2131296367;
    public static final int viewId2131296361 = 2131296361;
    public static final int viewId2131296351 = 2131296351;
    public static final int viewId2131296388 = 2131296388;
    public static final int viewId2131296387 = 2131296387;
    public static final int viewId2131296368 = 2131296368;

}
