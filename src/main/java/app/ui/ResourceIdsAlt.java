/*
 * Holds seven int resource identifiers. Each name gives its value in hexadecimal under the 0x7F10
 * high half.
 */
package app.ui;

public final class ResourceIdsAlt {
    public static final int ID_7F1001D4 = 2131755476;
    public static final int ID_7F100105 = 2131755269;
    public static final int ID_7F10010D = 2131755277;
    public static final int ID_7F10010B = 2131755275;
    public static final int ID_7F1001D5 = 2131755477;
    public static final int ID_7F100108 = 2131755272;
    public static final int ID_7F100106 = 2131755270;
}
