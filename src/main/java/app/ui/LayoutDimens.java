/*
 * Holds 26 int resource identifiers. Each name gives its value in hexadecimal, and all of them
 * share the 0x7F07 high half.
 */
package app.ui;

public final class LayoutDimens {
    public static final int ID_7F070093 = 2131165331;
    /**
     * Fields assigned in the static block instead of at declaration are not compile-time
     * constants, so other classes read them at run time instead of inlining them.
     */
    public static final int ID_7F070088;
    public static final int ID_7F070097 = 2131165335;
    public static final int ID_7F070087;
    public static final int ID_7F070096 = 2131165334;
    public static final int ID_7F07007E;
    public static final int ID_7F07007C;
    public static final int ID_7F07004F = 2131165263;
    public static final int ID_7F07008F = 2131165327;
    public static final int ID_7F07008E = 2131165326;
    public static final int ID_7F07008A = 2131165322;
    public static final int ID_7F070094 = 2131165332;
    public static final int ID_7F070053 = 2131165267;
    public static final int ID_7F07008B = 2131165323;
    public static final int ID_7F070092 = 2131165330;
    public static final int ID_7F07008D = 2131165325;
    public static final int ID_7F070086;
    public static final int ID_7F07008C = 2131165324;
    public static final int ID_7F070090 = 2131165328;
    public static final int ID_7F070052 = 2131165266;
    public static final int ID_7F07007D;
    public static final int ID_7F070051 = 2131165265;
    public static final int ID_7F070050 = 2131165264;
    public static final int ID_7F070089 = 2131165321;
    public static final int ID_7F070095 = 2131165333;
    public static final int ID_7F070091 = 2131165329;

    static {
        // Runs when the class is initialized; Java requires each of the six blank static finals
        // above to be assigned exactly once here.
        ID_7F070088 = 2131165320;
        ID_7F070087 = 2131165319;
        ID_7F07007E = 2131165310;
        ID_7F07007C = 2131165308;
        ID_7F070086 = 2131165318;
        ID_7F07007D = 2131165309;
    }
}
