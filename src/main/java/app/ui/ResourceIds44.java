/*
 * Integer constants each named after its own hexadecimal value. All of them share the upper bytes
 * 0x7f09 and differ only in the low byte. Callers get plain ints, so changing a name or a value
 * must keep the two in step and match the identifiers the resources actually carry.
 */
package app.ui;

public final class ResourceIds44 {

    public static final int ID_7F090018 = 0x7f090018;
    public static final int ID_7F090093 = 0x7f090093;
    public static final int ID_7F090036 = 0x7f090036;
    public static final int ID_7F090086 = 0x7f090086;

    /**
     * Blank lines only group the declarations; neither order nor grouping affects any value.
     */
    public static final int ID_7F09002E = 0x7f09002e;
    public static final int ID_7F090085 = 0x7f090085;
    public static final int ID_7F090076 = 0x7f090076;
    public static final int ID_7F090023 = 0x7f090023;
    public static final int ID_7F0900C6 = 0x7f0900c6;
    public static final int ID_7F090010 = 0x7f090010;
    public static final int ID_7F0900BF = 0x7f0900bf;
    public static final int ID_7F090006 = 0x7f090006;
    public static final int ID_7F090069 = 0x7f090069;
    public static final int ID_7F090029 = 0x7f090029;
    public static final int ID_7F090070 = 0x7f090070;
    public static final int ID_7F090011 = 0x7f090011;
    public static final int ID_7F090083 = 0x7f090083;
    public static final int ID_7F090065 = 0x7f090065;
    public static final int ID_7F09006F = 0x7f09006f;
    public static final int ID_7F090092 = 0x7f090092;
    public static final int ID_7F0900B9 = 0x7f0900b9;
    public static final int ID_7F090019 = 0x7f090019;
    public static final int ID_7F090084 = 0x7f090084;

    public static final int ID_7F090064 = 0x7f090064;
    public static final int ID_7F0900C0 = 0x7f0900c0;
    public static final int ID_7F0900BE = 0x7f0900be;
    public static final int ID_7F0900C7 = 0x7f0900c7;
    public static final int ID_7F09000E = 0x7f09000e;
    public static final int ID_7F09005F = 0x7f09005f;
    public static final int ID_7F090051 = 0x7f090051;
    public static final int ID_7F09006A = 0x7f09006a;

}
