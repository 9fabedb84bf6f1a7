/*
 * Lists 26 integer view identifiers as named constants that UI code uses to find views.
 */
package app.ui;

/**
 * Each field is a static final int set to a literal, so the compiler copies its value into every
 * class that reads it, and changing a value means rebuilding those classes. Fields are ordered by
 * name, not value, and no two share a value.
 */
public final class ViewIds8 {

    public static final int viewButtonCancel = 2131296446;

    public static final int viewButtonDone = 2131296357;

    public static final int viewContainer = 2131296455;

    public static final int viewDialogMessage = 2131296356;

    public static final int viewDialogTitle = 2131296454;

    public static final int viewDivider = 2131296310;

    public static final int viewExit = 2131296291;

    public static final int viewFooter = 2131296270;

    public static final int viewGroupFooter = 2131296389;

    public static final int viewHeader = 2131296388;

    public static final int viewHint = 2131296362;

    public static final int viewIcon = 2131296447;

    public static final int viewJoin = 2131296281;

    public static final int viewKeyboard = 2131296367;

    public static final int viewMain = 2131296403;

    public static final int viewMenu = 2131296387;

    public static final int viewName = 2131296351;

    public static final int viewNext = 2131296368;

    public static final int viewOk = 2131296390;

    public static final int viewQuit = 2131296280;

    public static final int viewRoot = 2131296297;

    public static final int viewSubtitle = 2131296273;

    public static final int viewTitle = 2131296272;

    public static final int viewValue = 2131296361;

    public static final int viewWarning = 2131296448;

    public static final int viewZone = 2131296402;
}
