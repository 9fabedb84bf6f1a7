/*
 * Holds twelve consecutive int constants whose names are their own values in hexadecimal, so each
 * value is one more than the constant before it.
 */
package app.ui;

public final class ResIds3 {
    public static final int ID_7F08007B = 2131230843;
    public static final int ID_7F08007C = 2131230844;
    public static final int ID_7F08007D = 2131230845;
    public static final int ID_7F08007E = 2131230846;
    public static final int ID_7F08007F = 2131230847;
    public static final int ID_7F080080 = 2131230848;
    public static final int ID_7F080081 = 2131230849;
    public static final int ID_7F080082 = 2131230850;
    public static final int ID_7F080083 = 2131230851;
    public static final int ID_7F080084 = 2131230852;
    public static final int ID_7F080085 = 2131230853;
    public static final int ID_7F080086 = 2131230854;
}
