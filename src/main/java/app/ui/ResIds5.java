/*
 * Holds a flat table of public static final int constants, each named resId followed by the same
 * number it stores, so other code can refer to these values through ResIds5 instead of writing the
 * literals. Most fields are initialized in their declarations, which makes them compile-time
 * constants that javac copies into every class that reads them. Six fields are blank finals
 * instead and get their values only in the static initializer at the end, which runs once when
 * ResIds5 is first initialized. There are no methods and, with every field final, no mutable
 * state; the one-time initialization is the class's only run-time behavior.
 */
package app.ui;

/**
 * Declared final so it cannot be subclassed; with no explicit constructor, Java supplies a public
 * no-argument one, so instances can still be created even though every member is static.
 */
public final class ResIds5 {
    /**
     * Initializer form used by most entries: a constant expression on a static final int makes the
     * field a constant variable, so readers elsewhere get the literal 2131755045 inlined at
     * compile time, and reading it does not trigger initialization of ResIds5. Changing this value
     * therefore requires recompiling every class that uses it, or those classes keep the old
     * number.
     */
    public static final int resId2131755045 = 2131755045;
    public static final int resId2131755474 = 2131755474;
    public static final int resId2131755097 = 2131755097;
    public static final int resId2131755422 = 2131755422;
    public static final int resId2131755272 = 2131755272;
    public static final int resId2131755219 = 2131755219;
    public static final int resId2131755152 = 2131755152;
    public static final int resId2131755033 = 2131755033;
    public static final int resId2131755462 = 2131755462;
    public static final int resId2131755085 = 2131755085;
    public static final int resId2131755410 = 2131755410;
    public static final int resId2131755259 = 2131755259;
    public static final int resId2131755207 = 2131755207;
    public static final int resId2131755140 = 2131755140;
    public static final int resId2131755022 = 2131755022;
    public static final int resId2131755451 = 2131755451;
    public static final int resId2131755074 = 2131755074;
    public static final int resId2131755318 = 2131755318;
    public static final int resId2131755248 = 2131755248;
    public static final int resId2131755196 = 2131755196;
    public static final int resId2131755129 = 2131755129;
    public static final int resId2131755037 = 2131755037;
    public static final int resId2131755466 = 2131755466;
    public static final int resId2131755089 = 2131755089;
    public static final int resId2131755414 = 2131755414;
    public static final int resId2131755263 = 2131755263;
    public static final int resId2131755211 = 2131755211;
    public static final int resId2131755144 = 2131755144;
    public static final int resId2131755020 = 2131755020;
    public static final int resId2131755450 = 2131755450;
    public static final int resId2131755073 = 2131755073;
    public static final int resId2131755317 = 2131755317;
    public static final int resId2131755247 = 2131755247;
    public static final int resId2131755195 = 2131755195;
    public static final int resId2131755128 = 2131755128;
    public static final int resId2131755061 = 2131755061;
    public static final int resId2131755116 = 2131755116;
    public static final int resId2131755438 = 2131755438;
    public static final int resId2131755299 = 2131755299;
    public static final int resId2131755235 = 2131755235;
    public static final int resId2131755168 = 2131755168;
    public static final int resId2131755036 = 2131755036;
    public static final int resId2131755465 = 2131755465;
    public static final int resId2131755088 = 2131755088;
    public static final int resId2131755413 = 2131755413;
    public static final int resId2131755262 = 2131755262;
    public static final int resId2131755210 = 2131755210;
    /**
     * Blank final: with no initializer here, this is not a constant variable even though it is
     * static final int. Its value 2131755143 is assigned in the static block below, and before
     * that it holds the int default 0. Because it is not a compile-time constant, it cannot serve
     * as a switch case label, and the first read from another class forces ResIds5 to initialize.
     */
    public static final int resId2131755143;
    public static final int resId2131755018 = 2131755018;
    public static final int resId2131755448 = 2131755448;
    public static final int resId2131755071 = 2131755071;
    public static final int resId2131755309 = 2131755309;
    public static final int resId2131755245 = 2131755245;
    public static final int resId2131755193 = 2131755193;
    public static final int resId2131755126 = 2131755126;
    public static final int resId2131755040 = 2131755040;
    public static final int resId2131755469 = 2131755469;
    public static final int resId2131755092 = 2131755092;
    public static final int resId2131755417 = 2131755417;
    public static final int resId2131755266 = 2131755266;
    public static final int resId2131755214 = 2131755214;
    public static final int resId2131755147 = 2131755147;
    public static final int resId2131755059 = 2131755059;
    public static final int resId2131755114 = 2131755114;
    public static final int resId2131755436 = 2131755436;
    public static final int resId2131755297 = 2131755297;
    public static final int resId2131755233 = 2131755233;
    public static final int resId2131755166 = 2131755166;
    public static final int resId2131755016 = 2131755016;
    public static final int resId2131755446 = 2131755446;
    public static final int resId2131755069 = 2131755069;
    public static final int resId2131755307 = 2131755307;
    public static final int resId2131755243 = 2131755243;
    public static final int resId2131755176 = 2131755176;
    public static final int resId2131755124 = 2131755124;
    public static final int resId2131755052 = 2131755052;
    public static final int resId2131755106 = 2131755106;
    public static final int resId2131755429 = 2131755429;
    /**
     * Another blank final, assigned 2131755290 in the static block; the compiler rejects the class
     * unless that block assigns it exactly once, so deleting the assignment there is a compile
     * error rather than a silent 0.
     */
    public static final int resId2131755290;
    public static final int resId2131755226 = 2131755226;
    public static final int resId2131755159 = 2131755159;
    public static final int resId2131755008 = 2131755008;
    public static final int resId2131755441 = 2131755441;
    public static final int resId2131755064 = 2131755064;
    /**
     * Blank final set to 2131755302 in the static block; other classes read this field at run time
     * instead of an inlined literal, so a new value here reaches callers without recompiling them.
     */
    public static final int resId2131755302;
    public static final int resId2131755238 = 2131755238;
    public static final int resId2131755171 = 2131755171;
    public static final int resId2131755119 = 2131755119;
    public static final int resId2131755029 = 2131755029;
    public static final int resId2131755458 = 2131755458;
    public static final int resId2131755081 = 2131755081;
    public static final int resId2131755406 = 2131755406;
    public static final int resId2131755255 = 2131755255;
    public static final int resId2131755203 = 2131755203;
    public static final int resId2131755136 = 2131755136;
    public static final int resId2131755028 = 2131755028;
    public static final int resId2131755457 = 2131755457;
    public static final int resId2131755080 = 2131755080;
    public static final int resId2131755405 = 2131755405;
    public static final int resId2131755254 = 2131755254;
    public static final int resId2131755202 = 2131755202;
    public static final int resId2131755135 = 2131755135;
    public static final int resId2131755043 = 2131755043;
    public static final int resId2131755472 = 2131755472;
    public static final int resId2131755095 = 2131755095;
    public static final int resId2131755420 = 2131755420;
    public static final int resId2131755269 = 2131755269;
    public static final int resId2131755217 = 2131755217;
    public static final int resId2131755150 = 2131755150;
    public static final int resId2131755041 = 2131755041;
    public static final int resId2131755470 = 2131755470;
    public static final int resId2131755093 = 2131755093;
    public static final int resId2131755418 = 2131755418;
    public static final int resId2131755267 = 2131755267;
    public static final int resId2131755215 = 2131755215;
    public static final int resId2131755148 = 2131755148;
    public static final int resId2131755024 = 2131755024;
    public static final int resId2131755453 = 2131755453;
    public static final int resId2131755076 = 2131755076;
    public static final int resId2131755320 = 2131755320;
    public static final int resId2131755250 = 2131755250;
    public static final int resId2131755198 = 2131755198;
    public static final int resId2131755131 = 2131755131;
    public static final int resId2131755054 = 2131755054;
    public static final int resId2131755108 = 2131755108;
    public static final int resId2131755431 = 2131755431;
    public static final int resId2131755292 = 2131755292;
    public static final int resId2131755228 = 2131755228;
    public static final int resId2131755161 = 2131755161;
    public static final int resId2131755053 = 2131755053;
    public static final int resId2131755107 = 2131755107;
    public static final int resId2131755430 = 2131755430;
    public static final int resId2131755291 = 2131755291;
    public static final int resId2131755227 = 2131755227;
    public static final int resId2131755160 = 2131755160;
    public static final int resId2131755046 = 2131755046;
    public static final int resId2131755475 = 2131755475;
    /**
     * Because this field is a constant variable, a case label written as ResIds5.resId2131755099
     * compiles in a switch over an int, whereas the same label using one of the blank finals such
     * as resId2131755012 does not.
     */
    public static final int resId2131755099 = 2131755099;
    public static final int resId2131755423 = 2131755423;
    public static final int resId2131755275 = 2131755275;
    public static final int resId2131755220 = 2131755220;
    public static final int resId2131755153 = 2131755153;
    public static final int resId2131755055 = 2131755055;
    public static final int resId2131755109 = 2131755109;
    public static final int resId2131755432 = 2131755432;
    public static final int resId2131755293 = 2131755293;
    public static final int resId2131755229 = 2131755229;
    public static final int resId2131755162 = 2131755162;
    public static final int resId2131755044 = 2131755044;
    public static final int resId2131755473 = 2131755473;
    public static final int resId2131755096 = 2131755096;
    public static final int resId2131755421 = 2131755421;
    public static final int resId2131755270 = 2131755270;
    public static final int resId2131755218 = 2131755218;
    public static final int resId2131755151 = 2131755151;
    public static final int resId2131755034 = 2131755034;
    public static final int resId2131755463 = 2131755463;
    public static final int resId2131755086 = 2131755086;
    public static final int resId2131755411 = 2131755411;
    public static final int resId2131755260 = 2131755260;
    public static final int resId2131755208 = 2131755208;
    public static final int resId2131755141 = 2131755141;
    public static final int resId2131755047 = 2131755047;
    public static final int resId2131755476 = 2131755476;
    public static final int resId2131755100 = 2131755100;
    public static final int resId2131755424 = 2131755424;
    public static final int resId2131755277 = 2131755277;
    public static final int resId2131755221 = 2131755221;
    public static final int resId2131755154 = 2131755154;
    public static final int resId2131755051 = 2131755051;
    public static final int resId2131755105 = 2131755105;
    public static final int resId2131755428 = 2131755428;
    public static final int resId2131755289 = 2131755289;
    /**
     * Blank final set to 2131755225 in the static block. Moving that value into an inline
     * initializer would make it a constant variable again, which changes things for callers: they
     * would inline the number and could use it in switch labels, but would then need recompiling
     * after any later change.
     */
    public static final int resId2131755225;
    public static final int resId2131755158 = 2131755158;
    public static final int resId2131755058 = 2131755058;
    public static final int resId2131755113 = 2131755113;
    public static final int resId2131755435 = 2131755435;
    public static final int resId2131755296 = 2131755296;
    public static final int resId2131755232 = 2131755232;
    public static final int resId2131755165 = 2131755165;
    public static final int resId2131755048 = 2131755048;
    /**
     * Values in this table sit around 2.13 billion; 2131755477 is still below Integer.MAX_VALUE
     * (2147483647) by 15728170, so these literals fit in int and need no L suffix.
     */
    public static final int resId2131755477 = 2131755477;
    public static final int resId2131755101 = 2131755101;
    public static final int resId2131755425 = 2131755425;
    public static final int resId2131755286 = 2131755286;
    public static final int resId2131755222 = 2131755222;
    public static final int resId2131755155 = 2131755155;
    /**
     * Blank final set to 2131755012 in the static block, handled the same way as the other five
     * declared without an initializer.
     */
    public static final int resId2131755012;
    public static final int resId2131755445 = 2131755445;
    public static final int resId2131755068 = 2131755068;
    public static final int resId2131755306 = 2131755306;
    public static final int resId2131755242 = 2131755242;
    public static final int resId2131755175 = 2131755175;
    public static final int resId2131755123 = 2131755123;
    public static final int resId2131755025 = 2131755025;
    public static final int resId2131755454 = 2131755454;
    public static final int resId2131755077 = 2131755077;
    public static final int resId2131755321 = 2131755321;
    public static final int resId2131755251 = 2131755251;
    public static final int resId2131755199 = 2131755199;
    public static final int resId2131755132 = 2131755132;
    public static final int resId2131755056 = 2131755056;
    public static final int resId2131755110 = 2131755110;
    public static final int resId2131755433 = 2131755433;
    public static final int resId2131755294 = 2131755294;
    public static final int resId2131755230 = 2131755230;
    public static final int resId2131755163 = 2131755163;
    public static final int resId2131755032 = 2131755032;
    public static final int resId2131755461 = 2131755461;
    public static final int resId2131755084 = 2131755084;
    public static final int resId2131755409 = 2131755409;
    public static final int resId2131755258 = 2131755258;
    public static final int resId2131755206 = 2131755206;
    public static final int resId2131755139 = 2131755139;
    public static final int resId2131755060 = 2131755060;
    public static final int resId2131755115 = 2131755115;
    public static final int resId2131755437 = 2131755437;
    public static final int resId2131755298 = 2131755298;
    public static final int resId2131755234 = 2131755234;
    public static final int resId2131755167 = 2131755167;
    public static final int resId2131755027 = 2131755027;
    public static final int resId2131755456 = 2131755456;
    public static final int resId2131755079 = 2131755079;
    public static final int resId2131755404 = 2131755404;
    /**
     * Last of the six blank finals; the static block assigns it 2131755253. When adding or
     * removing entries, keep each such declaration paired with exactly one assignment in that
     * block.
     */
    public static final int resId2131755253;
    public static final int resId2131755201 = 2131755201;
    public static final int resId2131755134 = 2131755134;
    public static final int resId2131755019 = 2131755019;
    public static final int resId2131755449 = 2131755449;
    public static final int resId2131755072 = 2131755072;
    public static final int resId2131755316 = 2131755316;
    public static final int resId2131755246 = 2131755246;
    public static final int resId2131755194 = 2131755194;
    public static final int resId2131755127 = 2131755127;
    public static final int resId2131755026 = 2131755026;
    public static final int resId2131755455 = 2131755455;
    public static final int resId2131755078 = 2131755078;
    public static final int resId2131755322 = 2131755322;
    public static final int resId2131755252 = 2131755252;
    public static final int resId2131755200 = 2131755200;
    public static final int resId2131755133 = 2131755133;
    public static final int resId2131755042 = 2131755042;
    public static final int resId2131755471 = 2131755471;
    public static final int resId2131755094 = 2131755094;
    public static final int resId2131755419 = 2131755419;
    public static final int resId2131755268 = 2131755268;
    public static final int resId2131755216 = 2131755216;
    public static final int resId2131755149 = 2131755149;
    public static final int resId2131755062 = 2131755062;
    public static final int resId2131755117 = 2131755117;
    public static final int resId2131755439 = 2131755439;
    public static final int resId2131755300 = 2131755300;
    public static final int resId2131755236 = 2131755236;
    public static final int resId2131755169 = 2131755169;
    public static final int resId2131755030 = 2131755030;
    public static final int resId2131755459 = 2131755459;
    public static final int resId2131755082 = 2131755082;
    public static final int resId2131755407 = 2131755407;
    public static final int resId2131755256 = 2131755256;
    public static final int resId2131755204 = 2131755204;
    public static final int resId2131755137 = 2131755137;
    public static final int resId2131755011 = 2131755011;
    public static final int resId2131755444 = 2131755444;
    public static final int resId2131755067 = 2131755067;
    public static final int resId2131755305 = 2131755305;
    public static final int resId2131755241 = 2131755241;
    public static final int resId2131755174 = 2131755174;
    public static final int resId2131755122 = 2131755122;
    public static final int resId2131755440 = 2131755440;
    public static final int resId2131755063 = 2131755063;
    public static final int resId2131755301 = 2131755301;
    public static final int resId2131755237 = 2131755237;
    public static final int resId2131755170 = 2131755170;
    public static final int resId2131755118 = 2131755118;
    public static final int resId2131755038 = 2131755038;
    public static final int resId2131755467 = 2131755467;
    public static final int resId2131755090 = 2131755090;
    public static final int resId2131755415 = 2131755415;
    public static final int resId2131755264 = 2131755264;
    public static final int resId2131755212 = 2131755212;
    public static final int resId2131755145 = 2131755145;
    public static final int resId2131755017 = 2131755017;
    public static final int resId2131755447 = 2131755447;
    public static final int resId2131755070 = 2131755070;
    public static final int resId2131755308 = 2131755308;
    public static final int resId2131755244 = 2131755244;
    public static final int resId2131755177 = 2131755177;
    public static final int resId2131755125 = 2131755125;
    public static final int resId2131755039 = 2131755039;
    public static final int resId2131755468 = 2131755468;
    public static final int resId2131755091 = 2131755091;
    public static final int resId2131755416 = 2131755416;
    public static final int resId2131755265 = 2131755265;
    public static final int resId2131755213 = 2131755213;
    public static final int resId2131755146 = 2131755146;
    public static final int resId2131755010 = 2131755010;
    public static final int resId2131755443 = 2131755443;
    public static final int resId2131755066 = 2131755066;
    public static final int resId2131755304 = 2131755304;
    public static final int resId2131755240 = 2131755240;
    public static final int resId2131755173 = 2131755173;
    public static final int resId2131755121 = 2131755121;
    public static final int resId2131755009 = 2131755009;
    public static final int resId2131755442 = 2131755442;
    public static final int resId2131755065 = 2131755065;
    public static final int resId2131755303 = 2131755303;
    public static final int resId2131755239 = 2131755239;
    public static final int resId2131755172 = 2131755172;
    public static final int resId2131755120 = 2131755120;
    public static final int resId2131755049 = 2131755049;
    public static final int resId2131755102 = 2131755102;
    public static final int resId2131755426 = 2131755426;
    public static final int resId2131755287 = 2131755287;
    public static final int resId2131755223 = 2131755223;
    public static final int resId2131755156 = 2131755156;
    public static final int resId2131755023 = 2131755023;
    public static final int resId2131755452 = 2131755452;
    public static final int resId2131755075 = 2131755075;
    public static final int resId2131755319 = 2131755319;
    public static final int resId2131755249 = 2131755249;
    public static final int resId2131755197 = 2131755197;
    public static final int resId2131755130 = 2131755130;
    public static final int resId2131755035 = 2131755035;
    public static final int resId2131755464 = 2131755464;
    public static final int resId2131755087 = 2131755087;
    public static final int resId2131755412 = 2131755412;
    public static final int resId2131755261 = 2131755261;
    public static final int resId2131755209 = 2131755209;
    public static final int resId2131755142 = 2131755142;
    public static final int resId2131755057 = 2131755057;
    public static final int resId2131755111 = 2131755111;
    public static final int resId2131755434 = 2131755434;
    public static final int resId2131755295 = 2131755295;
    public static final int resId2131755231 = 2131755231;
    public static final int resId2131755164 = 2131755164;
    public static final int resId2131755050 = 2131755050;
    public static final int resId2131755103 = 2131755103;
    public static final int resId2131755427 = 2131755427;
    public static final int resId2131755288 = 2131755288;
    public static final int resId2131755224 = 2131755224;
    public static final int resId2131755157 = 2131755157;
    public static final int resId2131755031 = 2131755031;
    public static final int resId2131755460 = 2131755460;
    public static final int resId2131755083 = 2131755083;
    public static final int resId2131755408 = 2131755408;
    public static final int resId2131755257 = 2131755257;
    public static final int resId2131755205 = 2131755205;
    /**
     * Final entry of the declaration list; a new entry written with an initializer becomes a
     * compile-time constant like this one, while one written without must also be assigned in the
     * static block that follows.
     */
    public static final int resId2131755138 = 2131755138;

    static {
        // Runs once, during class initialization of ResIds5, in textual order after the field
        // initializers above. Each assignment gives a blank final the same number as its name,
        // matching the initialized entries; for example resId2131755143 becomes 2131755143. Java
        // allows exactly one assignment per blank static final and only in a static initializer,
        // so a second assignment, or one placed inside a method, fails to compile.
        resId2131755143 = 2131755143;
        resId2131755290 = 2131755290;
        resId2131755302 = 2131755302;
        resId2131755225 = 2131755225;
        resId2131755012 = 2131755012;
        // Last assignment; once this statement completes, all six blank finals are set, so any
        // class reading them after initialization sees these numbers rather than 0.
        resId2131755253 = 2131755253;
    }
}
