/*
 * Holds int constants, each named RES_ plus a hexadecimal suffix, so other code can refer to them
 * by name. In the entries traced below, the suffix is the constant's own value written in
 * hexadecimal, and every value lies between 0x7F070000 and 0x7F07009F. Because they are static
 * final ints with constant initializers, the Java compiler inlines them into any class that uses
 * them. A changed value therefore reaches callers only once those classes are recompiled.
 */
package app.ui;

/**
 * Holds only static fields, so it keeps no per-instance state, and final prevents subclassing.
 */
public final class ResourceIds31 {
    /**
     * 2131165218 is 0x7F070022: the base 0x7F070000 (2131165184) plus 0x22 (34).
     */
    public static final int RES_7F070022 = 2131165218;
    /**
     * 0x84 is 132, and 2131165184 + 132 gives 2131165316, matching the suffix.
     */
    public static final int RES_7F070084 = 2131165316;
    /**
     * Declarations are not in numeric order; this 0x16 (22) gives 2131165206, which is lower than
     * both lines above it.
     */
    public static final int RES_7F070016 = 2131165206;
    /**
     * 0x4F is 79, so 2131165184 + 79 = 2131165263; no constant uses the suffixes 0x4A to 0x4E.
     */
    public static final int RES_7F07004F = 2131165263;
    public static final int RES_7F07000B = 2131165195;
    public static final int RES_7F07003F = 2131165247;
    public static final int RES_7F07001A = 2131165210;
    public static final int RES_7F070053 = 2131165267;
    public static final int RES_7F07000A = 2131165194;
    public static final int RES_7F07003E = 2131165246;
    public static final int RES_7F070032 = 2131165234;
    public static final int RES_7F070097 = 2131165335;
    public static final int RES_7F070019 = 2131165209;
    public static final int RES_7F070052 = 2131165266;
    public static final int RES_7F070007 = 2131165191;
    public static final int RES_7F07003C = 2131165244;
    public static final int RES_7F07001D = 2131165213;
    public static final int RES_7F07007F = 2131165311;
    public static final int RES_7F070030 = 2131165232;
    public static final int RES_7F070095 = 2131165333;
    public static final int RES_7F070005 = 2131165189;
    public static final int RES_7F07003A = 2131165242;
    /**
     * 0x9F is 159, giving 2131165343, the largest value in the class.
     */
    public static final int RES_7F07009F = 2131165343;
    public static final int RES_7F070029 = 2131165225;
    public static final int RES_7F07008E = 2131165326;
    /**
     * Holds the base value itself, 2131165184, which is the smallest value here.
     */
    public static final int RES_7F070000 = 2131165184;
    public static final int RES_7F070035 = 2131165237;
    public static final int RES_7F07009A = 2131165338;
    public static final int RES_7F070012 = 2131165202;
    public static final int RES_7F070046 = 2131165254;
    public static final int RES_7F070011 = 2131165201;
    public static final int RES_7F070045 = 2131165253;
    public static final int RES_7F070020 = 2131165216;
    public static final int RES_7F070082 = 2131165314;
    public static final int RES_7F07001E = 2131165214;
    public static final int RES_7F070080 = 2131165312;
    public static final int RES_7F07000D = 2131165197;
    public static final int RES_7F070041 = 2131165249;
    public static final int RES_7F07002B = 2131165227;
    public static final int RES_7F070090 = 2131165328;
    public static final int RES_7F07002A = 2131165226;
    public static final int RES_7F07008F = 2131165327;
    public static final int RES_7F070023 = 2131165219;
    public static final int RES_7F070085 = 2131165317;
    public static final int RES_7F07002C = 2131165228;
    public static final int RES_7F070091 = 2131165329;
    public static final int RES_7F070021 = 2131165217;
    public static final int RES_7F070083 = 2131165315;
    public static final int RES_7F070017 = 2131165207;
    public static final int RES_7F070050 = 2131165264;
    public static final int RES_7F070024 = 2131165220;
    /**
     * 0x89 is 137, so the value is 2131165321; suffixes 0x86 to 0x88 have no constant, so code
     * must not assume the values are consecutive.
     */
    public static final int RES_7F070089 = 2131165321;
    public static final int RES_7F070028 = 2131165224;
    public static final int RES_7F07008D = 2131165325;
    public static final int RES_7F07002F = 2131165231;
    public static final int RES_7F070094 = 2131165332;
    public static final int RES_7F070025 = 2131165221;
    public static final int RES_7F07008A = 2131165322;
    public static final int RES_7F070004 = 2131165188;
    public static final int RES_7F070039 = 2131165241;
    public static final int RES_7F07009E = 2131165342;
    public static final int RES_7F07000E = 2131165198;
    public static final int RES_7F070042 = 2131165250;
    public static final int RES_7F07002D = 2131165229;
    public static final int RES_7F070092 = 2131165330;
    public static final int RES_7F070015 = 2131165205;
    public static final int RES_7F070049 = 2131165257;
    public static final int RES_7F070031 = 2131165233;
    public static final int RES_7F070096 = 2131165334;
    public static final int RES_7F070010 = 2131165200;
    public static final int RES_7F070044 = 2131165252;
    public static final int RES_7F070008 = 2131165192;
    public static final int RES_7F07003D = 2131165245;
    public static final int RES_7F07000F = 2131165199;
    public static final int RES_7F070043 = 2131165251;
    public static final int RES_7F07001F = 2131165215;
    public static final int RES_7F070081 = 2131165313;
    public static final int RES_7F070033 = 2131165235;
    public static final int RES_7F070098 = 2131165336;
    public static final int RES_7F070013 = 2131165203;
    public static final int RES_7F070047 = 2131165255;
    public static final int RES_7F070003 = 2131165187;
    public static final int RES_7F070038 = 2131165240;
    public static final int RES_7F07009D = 2131165341;
    public static final int RES_7F070034 = 2131165236;
    public static final int RES_7F070099 = 2131165337;
    public static final int RES_7F07001B = 2131165211;
    /**
     * No constant lies between suffix 0x53 and this 0x7A (122, giving 2131165306).
     */
    public static final int RES_7F07007A = 2131165306;
    public static final int RES_7F070006 = 2131165190;
    public static final int RES_7F07003B = 2131165243;
    public static final int RES_7F07001C = 2131165212;
    public static final int RES_7F07007B = 2131165307;
    public static final int RES_7F070002 = 2131165186;
    public static final int RES_7F070037 = 2131165239;
    public static final int RES_7F07009C = 2131165340;
    public static final int RES_7F070001 = 2131165185;
    public static final int RES_7F070036 = 2131165238;
    public static final int RES_7F07009B = 2131165339;
    public static final int RES_7F070026 = 2131165222;
    public static final int RES_7F07008B = 2131165323;
    public static final int RES_7F07000C = 2131165196;
    public static final int RES_7F070040 = 2131165248;
    public static final int RES_7F070018 = 2131165208;
    public static final int RES_7F070051 = 2131165265;
    public static final int RES_7F07002E = 2131165230;
    public static final int RES_7F070093 = 2131165331;
    public static final int RES_7F070027 = 2131165223;
    public static final int RES_7F07008C = 2131165324;
    public static final int RES_7F070014 = 2131165204;
    /**
     * The last entry: 0x48 is 72, and 2131165184 + 72 = 2131165256.
     */
    public static final int RES_7F070048 = 2131165256;
}
