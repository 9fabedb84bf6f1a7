/*
 * Holds int constants such as RES_7F100024, whose value 2131755044 is 0x7F100024, plus
 * defaultValue, a static lookup that returns a fixed fallback for each case. Most constants are
 * initialized inline; twelve are blank finals filled in by the static block, which changes how the
 * compiler treats them. defaultValue picks its case from n modulo 0xb0918c43 XOR
 * DispatchKey.mask(), so which n reaches which case depends on that mask. Cases return 0, false or
 * null, except one that asks SettingsDispatcher.query for a boolean.
 */
package app.ui;

public final class DefaultValues {
    /**
     * Worked value: 0x7F100000 is 2131755008 and 0x24 is 36, so 2131755008 + 36 = 2131755044.
     */
    public static final int RES_7F100024 = 2131755044;
    /**
     * 0x1BA is 442, and 2131755008 + 442 = 2131755450. Declaration order does not follow the
     * numbers, which has no effect because each field holds its own literal.
     */
    public static final int RES_7F1001BA = 2131755450;
    public static final int RES_7F100058 = 2131755096;
    public static final int RES_7F100135 = 2131755317;
    public static final int RES_7F100101 = 2131755265;
    public static final int RES_7F1000CD = 2131755213;
    public static final int RES_7F10008C = 2131755148;
    public static final int RES_7F100018 = 2131755032;
    public static final int RES_7F1001AE = 2131755438;
    public static final int RES_7F10004C = 2131755084;
    public static final int RES_7F100129 = 2131755305;
    public static final int RES_7F1000F5 = 2131755253;
    public static final int RES_7F1000C1 = 2131755201;
    public static final int RES_7F100080 = 2131755136;
    /**
     * 0x0C is 12, giving 2131755020; RES_7F10000B further down is one less, at 2131755019.
     */
    public static final int RES_7F10000C = 2131755020;
    public static final int RES_7F1001A3 = 2131755427;
    public static final int RES_7F100041 = 2131755073;
    public static final int RES_7F10011E = 2131755294;
    public static final int RES_7F1000EA = 2131755242;
    /**
     * Blank final: with no initializer here, the static block must assign it exactly once or the
     * class does not compile. Because it is not a constant variable, other classes read it at run
     * time, which triggers this class's static initialization, and it cannot serve as a switch
     * case label.
     */
    public static final int RES_7F1001D7;
    public static final int RES_7F1000A9 = 2131755177;
    public static final int RES_7F100075 = 2131755125;
    public static final int RES_7F10001C = 2131755036;
    public static final int RES_7F1001B2 = 2131755442;
    public static final int RES_7F100050 = 2131755088;
    public static final int RES_7F10012D = 2131755309;
    public static final int RES_7F1000F9 = 2131755257;
    public static final int RES_7F1000C5 = 2131755205;
    public static final int RES_7F100084 = 2131755140;
    /**
     * 0x0B is 11, so 2131755008 + 11 = 2131755019.
     */
    public static final int RES_7F10000B = 2131755019;
    public static final int RES_7F1001A2 = 2131755426;
    public static final int RES_7F100040 = 2131755072;
    public static final int RES_7F10011D = 2131755293;
    public static final int RES_7F1000E9 = 2131755241;
    /**
     * Another blank final; the static block gives it 2131755478, one below RES_7F1001D7.
     */
    public static final int RES_7F1001D6;
    public static final int RES_7F1000A8 = 2131755176;
    public static final int RES_7F100074 = 2131755124;
    /**
     * 0x34 is 52, giving 2131755060.
     */
    public static final int RES_7F100034 = 2131755060;
    public static final int RES_7F1001CA = 2131755466;
    public static final int RES_7F100068 = 2131755112;
    public static final int RES_7F100196 = 2131755414;
    public static final int RES_7F100111 = 2131755281;
    public static final int RES_7F1000DD = 2131755229;
    public static final int RES_7F10009C = 2131755164;
    public static final int RES_7F10001B = 2131755035;
    public static final int RES_7F1001B1 = 2131755441;
    public static final int RES_7F10004F = 2131755087;
    public static final int RES_7F10012C = 2131755308;
    public static final int RES_7F1000F8 = 2131755256;
    public static final int RES_7F1000C4 = 2131755204;
    public static final int RES_7F100083 = 2131755139;
    /**
     * 0x09 is 9, so 2131755017.
     */
    public static final int RES_7F100009 = 2131755017;
    public static final int RES_7F1001A0 = 2131755424;
    public static final int RES_7F10003E = 2131755070;
    public static final int RES_7F10011B = 2131755291;
    public static final int RES_7F1000E7 = 2131755239;
    /**
     * Initialized inline as 0x1D4 (468) above the base, 2131755476. Unlike its neighbours
     * RES_7F1001D6 and RES_7F1001D7, it is a compile-time constant that callers inline.
     */
    public static final int RES_7F1001D4 = 2131755476;
    public static final int RES_7F1000A6 = 2131755174;
    public static final int RES_7F100072 = 2131755122;
    public static final int RES_7F10001F = 2131755039;
    public static final int RES_7F1001B5 = 2131755445;
    public static final int RES_7F100053 = 2131755091;
    public static final int RES_7F100130 = 2131755312;
    public static final int RES_7F1000FC = 2131755260;
    public static final int RES_7F1000C8 = 2131755208;
    public static final int RES_7F100087 = 2131755143;
    public static final int RES_7F100032 = 2131755058;
    public static final int RES_7F1001C8 = 2131755464;
    public static final int RES_7F100066 = 2131755110;
    public static final int RES_7F100194 = 2131755412;
    /**
     * Blank final set to 2131755279 in the static block, since 0x10F is 271.
     */
    public static final int RES_7F10010F;
    public static final int RES_7F1000DB = 2131755227;
    public static final int RES_7F10009A = 2131755162;
    /**
     * 0x05 is 5, giving 2131755013.
     */
    public static final int RES_7F100005 = 2131755013;
    public static final int RES_7F10019E = 2131755422;
    public static final int RES_7F10003C = 2131755068;
    public static final int RES_7F100119 = 2131755289;
    public static final int RES_7F1000E5 = 2131755237;
    public static final int RES_7F1001D2 = 2131755474;
    public static final int RES_7F1000A4 = 2131755172;
    public static final int RES_7F100070 = 2131755120;
    public static final int RES_7F10002B = 2131755051;
    /**
     * 0x1C1 is 449, so 2131755008 + 449 = 2131755457.
     */
    public static final int RES_7F1001C1 = 2131755457;
    public static final int RES_7F10005F = 2131755103;
    public static final int RES_7F10018D = 2131755405;
    public static final int RES_7F100108 = 2131755272;
    public static final int RES_7F1000D4 = 2131755220;
    public static final int RES_7F100093 = 2131755155;
    /**
     * Zero offset: RES_7F100000 is the base 2131755008 itself, the value every other worked
     * example adds to.
     */
    public static final int RES_7F100000 = 2131755008;
    public static final int RES_7F100199 = 2131755417;
    public static final int RES_7F100037 = 2131755063;
    public static final int RES_7F100114 = 2131755284;
    public static final int RES_7F1000E0 = 2131755232;
    public static final int RES_7F1001CD = 2131755469;
    public static final int RES_7F10009F = 2131755167;
    public static final int RES_7F10006B = 2131755115;
    public static final int RES_7F100014 = 2131755028;
    public static final int RES_7F1001AA = 2131755434;
    public static final int RES_7F100048 = 2131755080;
    public static final int RES_7F100125 = 2131755301;
    public static final int RES_7F1000F1 = 2131755249;
    /**
     * Inline constant 2131755486 (0x1DE is 478). RES_7F1001DD and RES_7F1001DF on either side are
     * blank finals. A new value here needs dependent classes recompiled, because they hold a copy
     * of it; those two neighbours are read at run time instead.
     */
    public static final int RES_7F1001DE = 2131755486;
    public static final int RES_7F1000BD = 2131755197;
    public static final int RES_7F10007C = 2131755132;
    public static final int RES_7F100013 = 2131755027;
    public static final int RES_7F1001A9 = 2131755433;
    public static final int RES_7F100047 = 2131755079;
    public static final int RES_7F100124 = 2131755300;
    public static final int RES_7F1000F0 = 2131755248;
    /**
     * Blank final; the static block gives it 2131755485.
     */
    public static final int RES_7F1001DD;
    public static final int RES_7F1000BC = 2131755196;
    public static final int RES_7F10007B = 2131755131;
    /**
     * 0x22 is 34, giving 2131755042; RES_7F100023 is the next value, 2131755043.
     */
    public static final int RES_7F100022 = 2131755042;
    public static final int RES_7F1001B8 = 2131755448;
    public static final int RES_7F100056 = 2131755094;
    public static final int RES_7F100133 = 2131755315;
    public static final int RES_7F1000FF = 2131755263;
    public static final int RES_7F1000CB = 2131755211;
    public static final int RES_7F10008A = 2131755146;
    public static final int RES_7F100020 = 2131755040;
    public static final int RES_7F1001B6 = 2131755446;
    public static final int RES_7F100054 = 2131755092;
    /**
     * Blank final; 0x131 is 305, so the static block assigns 2131755313.
     */
    public static final int RES_7F100131;
    public static final int RES_7F1000FD = 2131755261;
    public static final int RES_7F1000C9 = 2131755209;
    public static final int RES_7F100088 = 2131755144;
    public static final int RES_7F10000F = 2131755023;
    public static final int RES_7F1001A5 = 2131755429;
    public static final int RES_7F100043 = 2131755075;
    public static final int RES_7F100120 = 2131755296;
    public static final int RES_7F1000EC = 2131755244;
    /**
     * Blank final whose static-block value 2131755481 is 2131755008 + 0x1D9 (473).
     */
    public static final int RES_7F1001D9;
    public static final int RES_7F1000AB = 2131755179;
    public static final int RES_7F100077 = 2131755127;
    public static final int RES_7F10002D = 2131755053;
    public static final int RES_7F1001C3 = 2131755459;
    public static final int RES_7F100061 = 2131755105;
    /**
     * 0x18F is 399, so 2131755407.
     */
    public static final int RES_7F10018F = 2131755407;
    public static final int RES_7F10010A = 2131755274;
    public static final int RES_7F1000D6 = 2131755222;
    public static final int RES_7F100095 = 2131755157;
    public static final int RES_7F10002C = 2131755052;
    public static final int RES_7F1001C2 = 2131755458;
    public static final int RES_7F100060 = 2131755104;
    public static final int RES_7F10018E = 2131755406;
    public static final int RES_7F100109 = 2131755273;
    public static final int RES_7F1000D5 = 2131755221;
    public static final int RES_7F100094 = 2131755156;
    public static final int RES_7F100025 = 2131755045;
    public static final int RES_7F1001BB = 2131755451;
    public static final int RES_7F100059 = 2131755097;
    /**
     * 0x136 is 310, giving 2131755318; RES_7F100137 further down is the next value, 2131755319.
     */
    public static final int RES_7F100136 = 2131755318;
    public static final int RES_7F100102 = 2131755266;
    public static final int RES_7F1000CE = 2131755214;
    public static final int RES_7F10008D = 2131755149;
    public static final int RES_7F10002E = 2131755054;
    public static final int RES_7F1001C4 = 2131755460;
    public static final int RES_7F100062 = 2131755106;
    public static final int RES_7F100190 = 2131755408;
    public static final int RES_7F10010B = 2131755275;
    public static final int RES_7F1000D7 = 2131755223;
    public static final int RES_7F100096 = 2131755158;
    public static final int RES_7F100023 = 2131755043;
    public static final int RES_7F1001B9 = 2131755449;
    public static final int RES_7F100057 = 2131755095;
    public static final int RES_7F100134 = 2131755316;
    public static final int RES_7F100100 = 2131755264;
    public static final int RES_7F1000CC = 2131755212;
    public static final int RES_7F10008B = 2131755147;
    public static final int RES_7F100019 = 2131755033;
    public static final int RES_7F1001AF = 2131755439;
    public static final int RES_7F10004D = 2131755085;
    public static final int RES_7F10012A = 2131755306;
    public static final int RES_7F1000F6 = 2131755254;
    public static final int RES_7F1000C2 = 2131755202;
    public static final int RES_7F100081 = 2131755137;
    public static final int RES_7F100026 = 2131755046;
    public static final int RES_7F1001BC = 2131755452;
    public static final int RES_7F10005A = 2131755098;
    public static final int RES_7F100137 = 2131755319;
    public static final int RES_7F100103 = 2131755267;
    public static final int RES_7F1000CF = 2131755215;
    public static final int RES_7F10008E = 2131755150;
    public static final int RES_7F10002A = 2131755050;
    public static final int RES_7F1001C0 = 2131755456;
    public static final int RES_7F10005E = 2131755102;
    public static final int RES_7F10018C = 2131755404;
    public static final int RES_7F100107 = 2131755271;
    public static final int RES_7F1000D3 = 2131755219;
    public static final int RES_7F100092 = 2131755154;
    public static final int RES_7F100031 = 2131755057;
    public static final int RES_7F1001C7 = 2131755463;
    public static final int RES_7F100065 = 2131755109;
    public static final int RES_7F100193 = 2131755411;
    public static final int RES_7F10010E = 2131755278;
    public static final int RES_7F1000DA = 2131755226;
    public static final int RES_7F100099 = 2131755161;
    public static final int RES_7F100027 = 2131755047;
    public static final int RES_7F1001BD = 2131755453;
    public static final int RES_7F10005B = 2131755099;
    public static final int RES_7F100138 = 2131755320;
    public static final int RES_7F100104 = 2131755268;
    public static final int RES_7F1000D0 = 2131755216;
    public static final int RES_7F10008F = 2131755151;
    /**
     * 0x04 is 4, so 2131755012.
     */
    public static final int RES_7F100004 = 2131755012;
    public static final int RES_7F10019D = 2131755421;
    public static final int RES_7F10003B = 2131755067;
    public static final int RES_7F100118 = 2131755288;
    public static final int RES_7F1000E4 = 2131755236;
    public static final int RES_7F1001D1 = 2131755473;
    public static final int RES_7F1000A3 = 2131755171;
    public static final int RES_7F10006F = 2131755119;
    public static final int RES_7F100010 = 2131755024;
    public static final int RES_7F1001A6 = 2131755430;
    public static final int RES_7F100044 = 2131755076;
    public static final int RES_7F100121 = 2131755297;
    public static final int RES_7F1000ED = 2131755245;
    /**
     * Blank final, assigned 2131755482 in the static block.
     */
    public static final int RES_7F1001DA;
    public static final int RES_7F1000B9 = 2131755193;
    public static final int RES_7F100078 = 2131755128;
    public static final int RES_7F10002F = 2131755055;
    public static final int RES_7F1001C5 = 2131755461;
    public static final int RES_7F100063 = 2131755107;
    public static final int RES_7F100191 = 2131755409;
    public static final int RES_7F10010C = 2131755276;
    public static final int RES_7F1000D8 = 2131755224;
    public static final int RES_7F100097 = 2131755159;
    public static final int RES_7F100017 = 2131755031;
    public static final int RES_7F1001AD = 2131755437;
    public static final int RES_7F10004B = 2131755083;
    public static final int RES_7F100128 = 2131755304;
    public static final int RES_7F1000F4 = 2131755252;
    public static final int RES_7F1000C0 = 2131755200;
    public static final int RES_7F10007F = 2131755135;
    public static final int RES_7F100033 = 2131755059;
    public static final int RES_7F1001C9 = 2131755465;
    public static final int RES_7F100067 = 2131755111;
    public static final int RES_7F100195 = 2131755413;
    public static final int RES_7F100110 = 2131755280;
    public static final int RES_7F1000DC = 2131755228;
    public static final int RES_7F10009B = 2131755163;
    /**
     * 0x12 is 18, giving 2131755026.
     */
    public static final int RES_7F100012 = 2131755026;
    public static final int RES_7F1001A8 = 2131755432;
    public static final int RES_7F100046 = 2131755078;
    public static final int RES_7F100123 = 2131755299;
    public static final int RES_7F1000EF = 2131755247;
    /**
     * Blank final; 0x1DC is 476, giving 2131755484.
     */
    public static final int RES_7F1001DC;
    public static final int RES_7F1000BB = 2131755195;
    public static final int RES_7F10007A = 2131755130;
    public static final int RES_7F10000A = 2131755018;
    public static final int RES_7F1001A1 = 2131755425;
    public static final int RES_7F10003F = 2131755071;
    public static final int RES_7F10011C = 2131755292;
    public static final int RES_7F1000E8 = 2131755240;
    public static final int RES_7F1001D5 = 2131755477;
    public static final int RES_7F1000A7 = 2131755175;
    public static final int RES_7F100073 = 2131755123;
    public static final int RES_7F100011 = 2131755025;
    public static final int RES_7F1001A7 = 2131755431;
    public static final int RES_7F100045 = 2131755077;
    public static final int RES_7F100122 = 2131755298;
    public static final int RES_7F1000EE = 2131755246;
    /**
     * Blank final; the static block gives it 2131755483.
     */
    public static final int RES_7F1001DB;
    public static final int RES_7F1000BA = 2131755194;
    public static final int RES_7F100079 = 2131755129;
    public static final int RES_7F100021 = 2131755041;
    public static final int RES_7F1001B7 = 2131755447;
    public static final int RES_7F100055 = 2131755093;
    public static final int RES_7F100132 = 2131755314;
    public static final int RES_7F1000FE = 2131755262;
    public static final int RES_7F1000CA = 2131755210;
    public static final int RES_7F100089 = 2131755145;
    public static final int RES_7F100035 = 2131755061;
    public static final int RES_7F1001CB = 2131755467;
    public static final int RES_7F100069 = 2131755113;
    /**
     * 0x197 is 407, so 2131755415; RES_7F100198 follows at 2131755416.
     */
    public static final int RES_7F100197 = 2131755415;
    public static final int RES_7F100112 = 2131755282;
    public static final int RES_7F1000DE = 2131755230;
    public static final int RES_7F10009D = 2131755165;
    public static final int RES_7F100015 = 2131755029;
    public static final int RES_7F1001AB = 2131755435;
    public static final int RES_7F100049 = 2131755081;
    public static final int RES_7F100126 = 2131755302;
    public static final int RES_7F1000F2 = 2131755250;
    /**
     * Blank final; 0x1DF is 479, so 2131755487.
     */
    public static final int RES_7F1001DF;
    public static final int RES_7F1000BE = 2131755198;
    public static final int RES_7F10007D = 2131755133;
    public static final int RES_7F100003 = 2131755011;
    public static final int RES_7F10019C = 2131755420;
    public static final int RES_7F10003A = 2131755066;
    public static final int RES_7F100117 = 2131755287;
    public static final int RES_7F1000E3 = 2131755235;
    public static final int RES_7F1001D0 = 2131755472;
    public static final int RES_7F1000A2 = 2131755170;
    public static final int RES_7F10006E = 2131755118;
    public static final int RES_7F100198 = 2131755416;
    public static final int RES_7F100036 = 2131755062;
    public static final int RES_7F100113 = 2131755283;
    public static final int RES_7F1000DF = 2131755231;
    public static final int RES_7F1001CC = 2131755468;
    public static final int RES_7F10009E = 2131755166;
    public static final int RES_7F10006A = 2131755114;
    public static final int RES_7F10001D = 2131755037;
    public static final int RES_7F1001B3 = 2131755443;
    public static final int RES_7F100051 = 2131755089;
    public static final int RES_7F10012E = 2131755310;
    public static final int RES_7F1000FA = 2131755258;
    public static final int RES_7F1000C6 = 2131755206;
    public static final int RES_7F100085 = 2131755141;
    public static final int RES_7F100008 = 2131755016;
    public static final int RES_7F10019F = 2131755423;
    public static final int RES_7F10003D = 2131755069;
    public static final int RES_7F10011A = 2131755290;
    public static final int RES_7F1000E6 = 2131755238;
    public static final int RES_7F1001D3 = 2131755475;
    public static final int RES_7F1000A5 = 2131755173;
    public static final int RES_7F100071 = 2131755121;
    public static final int RES_7F10001E = 2131755038;
    public static final int RES_7F1001B4 = 2131755444;
    public static final int RES_7F100052 = 2131755090;
    public static final int RES_7F10012F = 2131755311;
    public static final int RES_7F1000FB = 2131755259;
    public static final int RES_7F1000C7 = 2131755207;
    public static final int RES_7F100086 = 2131755142;
    /**
     * 0x02 is 2, giving 2131755010.
     */
    public static final int RES_7F100002 = 2131755010;
    public static final int RES_7F10019B = 2131755419;
    public static final int RES_7F100039 = 2131755065;
    public static final int RES_7F100116 = 2131755286;
    public static final int RES_7F1000E2 = 2131755234;
    public static final int RES_7F1001CF = 2131755471;
    public static final int RES_7F1000A1 = 2131755169;
    public static final int RES_7F10006D = 2131755117;
    public static final int RES_7F100001 = 2131755009;
    public static final int RES_7F10019A = 2131755418;
    public static final int RES_7F100038 = 2131755064;
    /**
     * Blank final; 0x115 is 277, giving 2131755285.
     */
    public static final int RES_7F100115;
    public static final int RES_7F1000E1 = 2131755233;
    public static final int RES_7F1001CE = 2131755470;
    public static final int RES_7F1000A0 = 2131755168;
    public static final int RES_7F10006C = 2131755116;
    /**
     * 0x28 is 40, so 2131755048.
     */
    public static final int RES_7F100028 = 2131755048;
    public static final int RES_7F1001BE = 2131755454;
    public static final int RES_7F10005C = 2131755100;
    public static final int RES_7F100139 = 2131755321;
    public static final int RES_7F100105 = 2131755269;
    public static final int RES_7F1000D1 = 2131755217;
    public static final int RES_7F100090 = 2131755152;
    public static final int RES_7F10000E = 2131755022;
    public static final int RES_7F1001A4 = 2131755428;
    public static final int RES_7F100042 = 2131755074;
    public static final int RES_7F10011F = 2131755295;
    public static final int RES_7F1000EB = 2131755243;
    /**
     * Inline, 0x1D8 (472) above the base: 2131755480. It sits between the blank finals
     * RES_7F1001D7 and RES_7F1001D9.
     */
    public static final int RES_7F1001D8 = 2131755480;
    public static final int RES_7F1000AA = 2131755178;
    public static final int RES_7F100076 = 2131755126;
    public static final int RES_7F10001A = 2131755034;
    public static final int RES_7F1001B0 = 2131755440;
    public static final int RES_7F10004E = 2131755086;
    public static final int RES_7F10012B = 2131755307;
    public static final int RES_7F1000F7 = 2131755255;
    public static final int RES_7F1000C3 = 2131755203;
    public static final int RES_7F100082 = 2131755138;
    /**
     * 0x30 is 48, giving 2131755056.
     */
    public static final int RES_7F100030 = 2131755056;
    public static final int RES_7F1001C6 = 2131755462;
    public static final int RES_7F100064 = 2131755108;
    public static final int RES_7F100192 = 2131755410;
    public static final int RES_7F10010D = 2131755277;
    public static final int RES_7F1000D9 = 2131755225;
    public static final int RES_7F100098 = 2131755160;
    public static final int RES_7F100029 = 2131755049;
    public static final int RES_7F1001BF = 2131755455;
    public static final int RES_7F10005D = 2131755101;
    /**
     * 0x13A is 314, so 2131755008 + 314 = 2131755322.
     */
    public static final int RES_7F10013A = 2131755322;
    public static final int RES_7F100106 = 2131755270;
    public static final int RES_7F1000D2 = 2131755218;
    public static final int RES_7F100091 = 2131755153;
    public static final int RES_7F100016 = 2131755030;
    public static final int RES_7F1001AC = 2131755436;
    public static final int RES_7F10004A = 2131755082;
    public static final int RES_7F100127 = 2131755303;
    public static final int RES_7F1000F3 = 2131755251;
    /**
     * Blank final; 0x1E0 is 480, giving 2131755488.
     */
    public static final int RES_7F1001E0;
    public static final int RES_7F1000BF = 2131755199;
    /**
     * 0x7E is 126, so 2131755134.
     */
    public static final int RES_7F10007E = 2131755134;

    static {
        // Runs once when the class is initialized, before any blank final can be read. Each of the
        // twelve assignments fills one field declared without a value. Their order need not match
        // declaration order because no assignment reads another field.
        RES_7F1001D7 = 2131755479;
        RES_7F1001D6 = 2131755478;
        RES_7F10010F = 2131755279;
        RES_7F1001DD = 2131755485;
        RES_7F100131 = 2131755313;
        RES_7F1001D9 = 2131755481;
        RES_7F1001DA = 2131755482;
        RES_7F1001DC = 2131755484;
        RES_7F1001DB = 2131755483;
        RES_7F1001DF = 2131755487;
        RES_7F100115 = 2131755285;
        RES_7F1001E0 = 2131755488;
    }

    /**
     * Returns an Object the caller must cast. Cases 5 and 6 box 0 as an Integer, several cases box
     * false, and the rest return null, so unboxing a null with an int or boolean cast throws
     * NullPointerException. Arguments are read by position, so a case reading array[0] with no
     * arguments throws ArrayIndexOutOfBoundsException.
     */
    public static Object defaultValue(final int n, final Object... array) {
        // Java's % takes the sign of n, so a negative n gives a remainder that matches no label
        // and falls to default, returning null.
        switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
            default: {
                return null;
            }
            // The String cast checks array[0] (null passes the cast), and the case returns 0
            // whatever the string says.
            case 6: {
                final String s = (String) array[0];
                return 0;
            }
            // Reads no arguments and returns null.
            case 3: {
                return null;
            }
            // Returns false without touching the arguments, as cases 9, 11 and 13 also do.
            case 12: {
                return false;
            }
            // array[0] must be a String or null, or the cast throws ClassCastException; the result
            // is false either way.
            case 8: {
                final String s = (String) array[0];
                return false;
            }
            case 11: {
                return false;
            }
            case 13: {
                return false;
            }
            // The only case whose answer is not fixed: the result of
            // SettingsDispatcher.query(246326) is cast to boolean, so a null or non-Boolean result
            // throws.
            case 10: {
                return (boolean) SettingsDispatcher.query(246326);
            }
            // Needs at least three arguments, two Strings and an Object[], each cast before null
            // is returned. A String[] third argument passes the Object[] cast because Java arrays
            // are covariant.
            case 2: {
                final String s = (String) array[0];
                final String s2 = (String) array[1];
                final Object[] array2 = (Object[]) array[2];
                return null;
            }
            case 9: {
                return false;
            }
            // Same shape as case 6: one String argument, result 0.
            case 5: {
                final String s = (String) array[0];
                return 0;
            }
            // Checks one String argument and returns null.
            case 7: {
                final String s = (String) array[0];
                return null;
            }
            // Checks one String argument and returns false.
            case 4: {
                final String s = (String) array[0];
                return false;
            }
        }
    }
}
