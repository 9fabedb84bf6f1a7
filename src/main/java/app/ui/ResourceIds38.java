/*
 * Groups static final int resource identifiers for other code to reference; the class is final and
 * has no methods or instance state.
 */
package app.ui;

// Resource ID constants.
public final class ResourceIds38 {

    /**
     * Each field is a compile-time constant, so the compiler copies its value into every class
     * that reads it; after changing a value, recompile those classes.
     */
    public static final int ID_7F0900BE = 2131296446;
    public static final int ID_7F090065 = 2131296357;
    public static final int ID_7F0900C7 = 2131296455;
    public static final int ID_7F090064 = 2131296356;
    public static final int ID_7F0900C6 = 2131296454;
    public static final int ID_7F090036 = 2131296310;
    public static final int ID_7F090023 = 2131296291;
    public static final int ID_7F09000E = 2131296270;
    public static final int ID_7F090085 = 2131296389;
    public static final int ID_7F090084 = 2131296388;
    public static final int ID_7F09006A = 2131296362;

    public static final int ID_7F0900BF = 2131296447;

    public static final int ID_7F090019 = 2131296281;
    public static final int ID_7F09006F = 2131296367;
    public static final int ID_7F090093 = 2131296403;
    public static final int ID_7F090083 = 2131296387;
    public static final int ID_7F09005F = 2131296351;
    public static final int ID_7F090070 = 2131296368;
    public static final int ID_7F090086 = 2131296390;
    public static final int ID_7F090018 = 2131296280;
    public static final int ID_7F090029 = 2131296297;
    public static final int ID_7F090011 = 2131296273;
    public static final int ID_7F090010 = 2131296272;
    public static final int ID_7F090069 = 2131296361;
    public static final int ID_7F0900C0 = 2131296448;
    public static final int ID_7F090092 = 2131296402;
}
