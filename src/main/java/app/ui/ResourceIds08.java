/*
 * Holds compile-time int constants whose names spell their own values in upper-case hex, following
 * Android's package, type and entry layout of resource IDs (0x7f, 0x08, then the entry number).
 * Because each field is a static final int with a constant initializer, javac copies the value
 * into every class that reads it, so changing a value here has no effect on those classes until
 * they are recompiled.
 */
package app.ui;

/** Resource identifiers in the 0x7f08 range. */
public final class ResourceIds08 {
    /**
     * The constants appear in no numeric order. Across the two blocks that start here and below,
     * the entries run without gaps from 0x06 to 0x38, 51 values, and no value appears twice.
     */
    public static final int RES_7F080027 = 0x7f080027;
    public static final int RES_7F08001B = 0x7f08001b;
    public static final int RES_7F080010 = 0x7f080010;
    public static final int RES_7F08001F = 0x7f08001f;
    public static final int RES_7F08000F = 0x7f08000f;
    public static final int RES_7F080037 = 0x7f080037;
    public static final int RES_7F08001E = 0x7f08001e;
    public static final int RES_7F08000D = 0x7f08000d;
    public static final int RES_7F080022 = 0x7f080022;
    public static final int RES_7F080035 = 0x7f080035;
    public static final int RES_7F08000B = 0x7f08000b;
    public static final int RES_7F08002E = 0x7f08002e;
    public static final int RES_7F080006 = 0x7f080006;
    public static final int RES_7F080017 = 0x7f080017;
    public static final int RES_7F080016 = 0x7f080016;
    public static final int RES_7F080025 = 0x7f080025;
    public static final int RES_7F080023 = 0x7f080023;
    public static final int RES_7F080012 = 0x7f080012;
    public static final int RES_7F080030 = 0x7f080030;
    public static final int RES_7F08002F = 0x7f08002f;
    public static final int RES_7F080028 = 0x7f080028;
    public static final int RES_7F080031 = 0x7f080031;
    public static final int RES_7F080026 = 0x7f080026;
    public static final int RES_7F08001C = 0x7f08001c;
    public static final int RES_7F080029 = 0x7f080029;
    public static final int RES_7F08002D = 0x7f08002d;

    /**
     * Second half of the 0x06 to 0x38 run; a new ID in that range would collide with an existing
     * one, so check both blocks before adding.
     */
    public static final int RES_7F080034 = 0x7f080034;
    public static final int RES_7F08002A = 0x7f08002a;
    public static final int RES_7F08000A = 0x7f08000a;
    public static final int RES_7F080013 = 0x7f080013;
    public static final int RES_7F080032 = 0x7f080032;
    public static final int RES_7F08001A = 0x7f08001a;
    public static final int RES_7F080036 = 0x7f080036;
    public static final int RES_7F080015 = 0x7f080015;
    public static final int RES_7F08000E = 0x7f08000e;
    public static final int RES_7F080014 = 0x7f080014;
    public static final int RES_7F080024 = 0x7f080024;
    public static final int RES_7F080038 = 0x7f080038;
    public static final int RES_7F080018 = 0x7f080018;
    public static final int RES_7F080009 = 0x7f080009;
    public static final int RES_7F080020 = 0x7f080020;
    public static final int RES_7F08000C = 0x7f08000c;
    public static final int RES_7F080021 = 0x7f080021;
    public static final int RES_7F080008 = 0x7f080008;
    public static final int RES_7F080007 = 0x7f080007;
    public static final int RES_7F08002B = 0x7f08002b;
    public static final int RES_7F080011 = 0x7f080011;
    public static final int RES_7F08001D = 0x7f08001d;
    public static final int RES_7F080033 = 0x7f080033;
    public static final int RES_7F08002C = 0x7f08002c;
    public static final int RES_7F080019 = 0x7f080019;

    /**
     * With the block below, this covers entries 0x39 through 0x58 with no gaps, then 0x78 through
     * 0x8a with gaps at 0x79, 0x7a and 0x87. That makes 48 values in these two blocks.
     */
    public static final int RES_7F08007C = 0x7f08007c;
    public static final int RES_7F08004F = 0x7f08004f;
    public static final int RES_7F080044 = 0x7f080044;
    public static final int RES_7F080053 = 0x7f080053;
    public static final int RES_7F080043 = 0x7f080043;
    public static final int RES_7F080052 = 0x7f080052;
    public static final int RES_7F080041 = 0x7f080041;
    public static final int RES_7F080056 = 0x7f080056;
    public static final int RES_7F08003F = 0x7f08003f;
    public static final int RES_7F080083 = 0x7f080083;
    public static final int RES_7F08003A = 0x7f08003a;
    public static final int RES_7F08004B = 0x7f08004b;
    public static final int RES_7F08004A = 0x7f08004a;
    public static final int RES_7F080078 = 0x7f080078;
    public static final int RES_7F080057 = 0x7f080057;
    public static final int RES_7F080046 = 0x7f080046;
    public static final int RES_7F080085 = 0x7f080085;
    public static final int RES_7F080084 = 0x7f080084;
    public static final int RES_7F08007D = 0x7f08007d;
    public static final int RES_7F080086 = 0x7f080086;
    public static final int RES_7F08007B = 0x7f08007b;
    public static final int RES_7F080050 = 0x7f080050;
    public static final int RES_7F08007E = 0x7f08007e;
    public static final int RES_7F080082 = 0x7f080082;

    /**
     * When renaming or adding a field here, keep the name's hex digits equal to its value, since
     * the names are the only guide to which ID is which.
     */
    public static final int RES_7F08008A = 0x7f08008a;
    public static final int RES_7F08007F = 0x7f08007f;
    public static final int RES_7F08003E = 0x7f08003e;
    public static final int RES_7F080047 = 0x7f080047;
    public static final int RES_7F080088 = 0x7f080088;
    public static final int RES_7F08004E = 0x7f08004e;
    public static final int RES_7F080049 = 0x7f080049;
    public static final int RES_7F080042 = 0x7f080042;
    public static final int RES_7F080048 = 0x7f080048;
    public static final int RES_7F080058 = 0x7f080058;
    public static final int RES_7F08004C = 0x7f08004c;
    public static final int RES_7F08003D = 0x7f08003d;
    public static final int RES_7F080039 = 0x7f080039;
    public static final int RES_7F080054 = 0x7f080054;
    public static final int RES_7F080040 = 0x7f080040;
    public static final int RES_7F080055 = 0x7f080055;
    public static final int RES_7F08003C = 0x7f08003c;
    public static final int RES_7F08003B = 0x7f08003b;
    public static final int RES_7F080080 = 0x7f080080;
    public static final int RES_7F080045 = 0x7f080045;
    public static final int RES_7F080051 = 0x7f080051;
    public static final int RES_7F080089 = 0x7f080089;
    public static final int RES_7F080081 = 0x7f080081;
    public static final int RES_7F08004D = 0x7f08004d;

}
