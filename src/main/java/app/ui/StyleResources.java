/*
 * Declares int constants named after resource identifiers, followed by two popup-related fields
 * copied from R.attr. Blank lines split the literal constants into five groups, each covering its
 * own band of name suffixes, and the order of fields within a group has no effect on any value.
 * The class holds only fields and no methods.
 */
package app.ui;

/**
 * Resource identifiers.
 */
public final class StyleResources {
    /**
     * This first group holds 51 fields and covers every suffix from 0x00 to 0x32 exactly once.
     * Each value, written in hexadecimal, equals the digits that follow resourceId in its name:
     * 0x7f040021 is 0x7f04 (32516) times 65536 plus 0x21 (33), so 2130968576 + 33 = 2130968609.
     * Each of these fields is a static final int set from a literal, so the compiler copies the
     * value into every class that reads it, and a changed value reaches those classes only once
     * they are recompiled.
     */
    public static final int resourceId7f040021 = 2130968609;
    public static final int resourceId7f040015 = 2130968597;
    public static final int resourceId7f04000a = 2130968586;
    public static final int resourceId7f040019 = 2130968601;
    public static final int resourceId7f040009 = 2130968585;
    public static final int resourceId7f040031 = 2130968625;
    public static final int resourceId7f040018 = 2130968600;
    public static final int resourceId7f040007 = 2130968583;
    public static final int resourceId7f04001c = 2130968604;
    public static final int resourceId7f04002f = 2130968623;
    public static final int resourceId7f040005 = 2130968581;
    public static final int resourceId7f040028 = 2130968616;
    /**
     * This is the lowest value in the class. Every other literal is 2130968576 plus its suffix, so
     * resourceId7f040001 holds 2130968577.
     */
    public static final int resourceId7f040000 = 2130968576;
    public static final int resourceId7f040011 = 2130968593;
    public static final int resourceId7f040010 = 2130968592;
    public static final int resourceId7f04001f = 2130968607;
    public static final int resourceId7f04001d = 2130968605;
    public static final int resourceId7f04000c = 2130968588;
    public static final int resourceId7f04002a = 2130968618;
    public static final int resourceId7f040029 = 2130968617;
    public static final int resourceId7f040022 = 2130968610;
    public static final int resourceId7f04002b = 2130968619;
    public static final int resourceId7f040020 = 2130968608;
    public static final int resourceId7f040016 = 2130968598;
    public static final int resourceId7f040023 = 2130968611;
    public static final int resourceId7f040027 = 2130968615;
    public static final int resourceId7f04002e = 2130968622;
    public static final int resourceId7f040024 = 2130968612;
    public static final int resourceId7f040004 = 2130968580;
    public static final int resourceId7f04000d = 2130968589;
    public static final int resourceId7f04002c = 2130968620;
    public static final int resourceId7f040014 = 2130968596;
    public static final int resourceId7f040030 = 2130968624;
    public static final int resourceId7f04000f = 2130968591;
    public static final int resourceId7f040008 = 2130968584;
    public static final int resourceId7f04000e = 2130968590;
    public static final int resourceId7f04001e = 2130968606;
    /**
     * This field ends the first band at 2130968576 + 50 = 2130968626. Suffix 0x33 resumes in the
     * last group, not in the next one.
     */
    public static final int resourceId7f040032 = 2130968626;
    public static final int resourceId7f040012 = 2130968594;
    public static final int resourceId7f040003 = 2130968579;
    public static final int resourceId7f04001a = 2130968602;
    public static final int resourceId7f040006 = 2130968582;
    public static final int resourceId7f04001b = 2130968603;
    public static final int resourceId7f040002 = 2130968578;
    public static final int resourceId7f040001 = 2130968577;
    public static final int resourceId7f040025 = 2130968613;
    public static final int resourceId7f04000b = 2130968587;
    public static final int resourceId7f040017 = 2130968599;
    public static final int resourceId7f04002d = 2130968621;
    public static final int resourceId7f040026 = 2130968614;
    public static final int resourceId7f040013 = 2130968595;

    /**
     * The second group has 52 fields spanning suffixes 0x84 to 0xed with gaps. Its values
     * therefore run from 2130968708 to 2130968813, but not every number in between is declared.
     */
    public static final int resourceId7f0400ce = 2130968782;
    public static final int resourceId7f0400af = 2130968751;
    public static final int resourceId7f04009f = 2130968735;
    public static final int resourceId7f0400b3 = 2130968755;
    public static final int resourceId7f04009e = 2130968734;
    public static final int resourceId7f0400ec = 2130968812;
    public static final int resourceId7f0400b2 = 2130968754;
    public static final int resourceId7f04009c = 2130968732;
    public static final int resourceId7f0400b8 = 2130968760;
    public static final int resourceId7f0400dd = 2130968797;
    public static final int resourceId7f04008a = 2130968714;
    public static final int resourceId7f0400d5 = 2130968789;
    public static final int resourceId7f040085 = 2130968709;
    public static final int resourceId7f0400a7 = 2130968743;
    public static final int resourceId7f0400a5 = 2130968741;
    public static final int resourceId7f0400be = 2130968766;
    public static final int resourceId7f0400b9 = 2130968761;
    public static final int resourceId7f0400a1 = 2130968737;
    public static final int resourceId7f0400d7 = 2130968791;
    public static final int resourceId7f0400d6 = 2130968790;
    public static final int resourceId7f0400cf = 2130968783;
    public static final int resourceId7f0400d8 = 2130968792;
    public static final int resourceId7f0400c2 = 2130968770;
    public static final int resourceId7f0400b0 = 2130968752;
    public static final int resourceId7f0400d0 = 2130968784;
    public static final int resourceId7f0400d4 = 2130968788;
    public static final int resourceId7f0400dc = 2130968796;
    public static final int resourceId7f0400d1 = 2130968785;
    public static final int resourceId7f040089 = 2130968713;
    public static final int resourceId7f0400a2 = 2130968738;
    public static final int resourceId7f0400d9 = 2130968793;
    public static final int resourceId7f0400ab = 2130968747;
    public static final int resourceId7f0400eb = 2130968811;
    public static final int resourceId7f0400a4 = 2130968740;
    public static final int resourceId7f04009d = 2130968733;
    public static final int resourceId7f0400a3 = 2130968739;
    public static final int resourceId7f0400bb = 2130968763;
    /**
     * This is the highest value in the second group: 0xed is 237, and 2130968576 + 237 =
     * 2130968813.
     */
    public static final int resourceId7f0400ed = 2130968813;
    public static final int resourceId7f0400a8 = 2130968744;
    public static final int resourceId7f040088 = 2130968712;
    /**
     * This is the lowest value in the second group: 0x84 is 132, giving 2130968708, one above
     * resourceId7f040083 in the last group.
     */
    public static final int resourceId7f040084 = 2130968708;
    public static final int resourceId7f0400b4 = 2130968756;
    public static final int resourceId7f04008d = 2130968717;
    public static final int resourceId7f0400b7 = 2130968759;
    public static final int resourceId7f040087 = 2130968711;
    public static final int resourceId7f040086 = 2130968710;
    public static final int resourceId7f0400d2 = 2130968786;
    public static final int resourceId7f0400a0 = 2130968736;
    public static final int resourceId7f0400b1 = 2130968753;
    public static final int resourceId7f0400da = 2130968794;
    public static final int resourceId7f0400d3 = 2130968787;
    public static final int resourceId7f0400aa = 2130968746;

    /**
     * The third group has 52 fields covering suffixes 0xee to 0x142 with gaps. It starts right
     * after the second group's 0xed.
     */
    public static final int resourceId7f04011c = 2130968860;
    public static final int resourceId7f04010f = 2130968847;
    public static final int resourceId7f0400fe = 2130968830;
    public static final int resourceId7f040113 = 2130968851;
    public static final int resourceId7f0400fd = 2130968829;
    public static final int resourceId7f040141 = 2130968897;
    public static final int resourceId7f040112 = 2130968850;
    public static final int resourceId7f0400f6 = 2130968822;
    public static final int resourceId7f040116 = 2130968854;
    public static final int resourceId7f04012f = 2130968879;
    public static final int resourceId7f0400f4 = 2130968820;
    public static final int resourceId7f040128 = 2130968872;
    public static final int resourceId7f0400ef = 2130968815;
    public static final int resourceId7f040106 = 2130968838;
    public static final int resourceId7f040105 = 2130968837;
    public static final int resourceId7f040119 = 2130968857;
    public static final int resourceId7f040117 = 2130968855;
    public static final int resourceId7f040100 = 2130968832;
    public static final int resourceId7f04012a = 2130968874;
    public static final int resourceId7f040129 = 2130968873;
    public static final int resourceId7f04011d = 2130968861;
    public static final int resourceId7f04012b = 2130968875;
    public static final int resourceId7f04011b = 2130968859;
    public static final int resourceId7f040110 = 2130968848;
    public static final int resourceId7f04011e = 2130968862;
    public static final int resourceId7f040127 = 2130968871;
    public static final int resourceId7f04012e = 2130968878;
    public static final int resourceId7f04011f = 2130968863;
    public static final int resourceId7f0400f3 = 2130968819;
    public static final int resourceId7f040102 = 2130968834;
    public static final int resourceId7f04012c = 2130968876;
    public static final int resourceId7f040109 = 2130968841;
    public static final int resourceId7f040130 = 2130968880;
    public static final int resourceId7f040104 = 2130968836;
    public static final int resourceId7f0400f7 = 2130968823;
    public static final int resourceId7f040103 = 2130968835;
    public static final int resourceId7f040118 = 2130968856;
    /**
     * This is the highest value in the third group: 0x142 is 322, so 2130968576 + 322 =
     * 2130968898.
     */
    public static final int resourceId7f040142 = 2130968898;
    public static final int resourceId7f040107 = 2130968839;
    public static final int resourceId7f0400f2 = 2130968818;
    /**
     * This is the lowest value in the third group: 0xee is 238, giving 2130968814.
     */
    public static final int resourceId7f0400ee = 2130968814;
    public static final int resourceId7f040114 = 2130968852;
    public static final int resourceId7f0400f5 = 2130968821;
    public static final int resourceId7f040115 = 2130968853;
    public static final int resourceId7f0400f1 = 2130968817;
    public static final int resourceId7f0400f0 = 2130968816;
    public static final int resourceId7f040121 = 2130968865;
    public static final int resourceId7f0400ff = 2130968831;
    public static final int resourceId7f040111 = 2130968849;
    public static final int resourceId7f04012d = 2130968877;
    public static final int resourceId7f040126 = 2130968870;
    public static final int resourceId7f040108 = 2130968840;

    /**
     * The fourth group has 48 fields covering suffixes 0x143 to 0x17d with gaps. It picks up where
     * the third group ends.
     */
    public static final int resourceId7f040168 = 2130968936;
    public static final int resourceId7f04015b = 2130968923;
    public static final int resourceId7f04014f = 2130968911;
    public static final int resourceId7f04015f = 2130968927;
    public static final int resourceId7f04014e = 2130968910;
    public static final int resourceId7f04015e = 2130968926;
    public static final int resourceId7f04014c = 2130968908;
    public static final int resourceId7f040163 = 2130968931;
    public static final int resourceId7f040149 = 2130968905;
    public static final int resourceId7f040177 = 2130968951;
    public static final int resourceId7f040144 = 2130968900;
    public static final int resourceId7f040156 = 2130968918;
    public static final int resourceId7f040155 = 2130968917;
    public static final int resourceId7f040166 = 2130968934;
    public static final int resourceId7f040164 = 2130968932;
    public static final int resourceId7f040151 = 2130968913;
    public static final int resourceId7f040179 = 2130968953;
    public static final int resourceId7f040178 = 2130968952;
    public static final int resourceId7f040169 = 2130968937;
    public static final int resourceId7f04017a = 2130968954;
    public static final int resourceId7f040167 = 2130968935;
    public static final int resourceId7f04015c = 2130968924;
    public static final int resourceId7f04016a = 2130968938;
    public static final int resourceId7f040176 = 2130968950;
    /**
     * This is the highest value in the class: 0x17d is 381, and 2130968576 + 381 = 2130968957.
     */
    public static final int resourceId7f04017d = 2130968957;
    public static final int resourceId7f040173 = 2130968947;
    public static final int resourceId7f040148 = 2130968904;
    public static final int resourceId7f040152 = 2130968914;
    public static final int resourceId7f04017b = 2130968955;
    public static final int resourceId7f04015a = 2130968922;
    public static final int resourceId7f040154 = 2130968916;
    public static final int resourceId7f04014d = 2130968909;
    public static final int resourceId7f040153 = 2130968915;
    public static final int resourceId7f040165 = 2130968933;
    public static final int resourceId7f040157 = 2130968919;
    public static final int resourceId7f040147 = 2130968903;
    /**
     * This is the lowest value in the fourth group: 0x143 is 323, giving 2130968899.
     */
    public static final int resourceId7f040143 = 2130968899;
    public static final int resourceId7f040160 = 2130968928;
    public static final int resourceId7f04014a = 2130968906;
    public static final int resourceId7f040161 = 2130968929;
    public static final int resourceId7f040146 = 2130968902;
    public static final int resourceId7f040145 = 2130968901;
    public static final int resourceId7f040174 = 2130968948;
    public static final int resourceId7f040150 = 2130968912;
    public static final int resourceId7f04015d = 2130968925;
    public static final int resourceId7f04017c = 2130968956;
    public static final int resourceId7f040175 = 2130968949;
    public static final int resourceId7f040159 = 2130968921;

    /**
     * The last literal group has 52 fields filling suffixes 0x33 to 0x83 with gaps, the band
     * between the first and second groups. File order therefore does not follow value order.
     */
    public static final int resourceId7f040068 = 2130968680;
    public static final int resourceId7f04005b = 2130968667;
    public static final int resourceId7f040046 = 2130968646;
    public static final int resourceId7f04005f = 2130968671;
    public static final int resourceId7f040045 = 2130968645;
    public static final int resourceId7f040082 = 2130968706;
    public static final int resourceId7f04005e = 2130968670;
    public static final int resourceId7f040043 = 2130968643;
    public static final int resourceId7f040062 = 2130968674;
    public static final int resourceId7f040080 = 2130968704;
    public static final int resourceId7f040041 = 2130968641;
    public static final int resourceId7f040075 = 2130968693;
    public static final int resourceId7f040034 = 2130968628;
    public static final int resourceId7f040055 = 2130968661;
    public static final int resourceId7f040053 = 2130968659;
    public static final int resourceId7f040066 = 2130968678;
    public static final int resourceId7f040063 = 2130968675;
    public static final int resourceId7f040049 = 2130968649;
    public static final int resourceId7f04007b = 2130968699;
    public static final int resourceId7f04007a = 2130968698;
    public static final int resourceId7f040069 = 2130968681;
    public static final int resourceId7f04007c = 2130968700;
    public static final int resourceId7f040067 = 2130968679;
    public static final int resourceId7f04005c = 2130968668;
    public static final int resourceId7f04006a = 2130968682;
    public static final int resourceId7f04006e = 2130968686;
    public static final int resourceId7f04007f = 2130968703;
    public static final int resourceId7f04006b = 2130968683;
    public static final int resourceId7f040040 = 2130968640;
    public static final int resourceId7f04004a = 2130968650;
    public static final int resourceId7f04007d = 2130968701;
    public static final int resourceId7f040058 = 2130968664;
    public static final int resourceId7f040081 = 2130968705;
    public static final int resourceId7f040052 = 2130968658;
    public static final int resourceId7f040044 = 2130968644;
    public static final int resourceId7f04004b = 2130968651;
    public static final int resourceId7f040064 = 2130968676;
    /**
     * This is the highest value in this group: 0x83 is 131, giving 2130968707, one below the
     * second group's lowest.
     */
    public static final int resourceId7f040083 = 2130968707;
    public static final int resourceId7f040056 = 2130968662;
    public static final int resourceId7f04003d = 2130968637;
    /**
     * This is the lowest value in this group: 0x33 is 51, giving 2130968627, one above
     * resourceId7f040032.
     */
    public static final int resourceId7f040033 = 2130968627;
    public static final int resourceId7f040060 = 2130968672;
    public static final int resourceId7f040042 = 2130968642;
    public static final int resourceId7f040061 = 2130968673;
    public static final int resourceId7f040036 = 2130968630;
    public static final int resourceId7f040035 = 2130968629;
    public static final int resourceId7f04006c = 2130968684;
    public static final int resourceId7f040048 = 2130968648;
    public static final int resourceId7f04005d = 2130968669;
    public static final int resourceId7f04007e = 2130968702;
    public static final int resourceId7f04006d = 2130968685;
    public static final int resourceId7f040057 = 2130968663;

    /** Theme attributes of popup menus and their drop-down lists. */
    public static final int defaultPopupStyle = R.attr.popupMenuStyle;
    /**
     * This field takes its number from R.attr instead of a literal, so it tracks whatever value R
     * assigns. Whether it counts as a compile-time constant depends on that R field.
     */
    public static final int resourceIdMt = R.attr.dropDownListViewStyle;
}
