/*
 * Holds int constants and int arrays and does no work of its own. The scalar constants come in
 * groups keyed by a number N from 48 to 99, one group for each N. Each group has CODE_N, MARK_N,
 * SPAN_N, HALF_N, QUARTER_N and EIGHTH_N, plus SIXTEENTH_N for N from 49 up. The groups are listed
 * in no numeric order. The arrays at the end each hold values in ascending order, drawn from two
 * separate ranges with the smaller values first. All members are static final and need no
 * instance.
 */
package app.ui;

/**
 * No member is computed from another, so each value must be edited by hand, and the patterns noted
 * below hold only while every group is kept consistent with them. Because each array is in
 * ascending order, Arrays.binarySearch can be used on any of them.
 */
public final class ResourceIds5 {
    /**
     * Group 82 is the first listed: SIXTEENTH 2, MARK 0, EIGHTH 4, CODE 82, SPAN 30, HALF 15,
     * QUARTER 7. The names read like fractions, but the values are not exact fractions of CODE or
     * of each other. Half of 82 is 41, not 15, and 15 / 2 rounds down to 7 while 7 / 2 here
     * becomes 4.
     */
    public static final int SIXTEENTH_82 = 2;
    /**
     * MARK_N is 0 for every N from 67 to 99. For N from 48 to 66 it is N + 52, so MARK_59 is 111
     * and MARK_48 is 100.
     */
    public static final int MARK_82 = 0;
    /**
     * EIGHTH_N takes only the values 2 to 5 and never decreases as N rises: 2 for N 48 to 53, 3
     * for 54 to 75, 4 for 76 to 94, and 5 for 95 to 99.
     */
    public static final int EIGHTH_82 = 4;
    /**
     * CODE_N always equals its own suffix N, so this one is 82 and CODE_70 below is 70.
     */
    public static final int CODE_82 = 82;
    /**
     * SPAN_N never decreases as N rises. From N = 81 up it equals N - 52, so 82 gives 30 and 99
     * gives 47. Below 81 it climbs more slowly, from 19 at N = 48 to 28 at N = 80.
     */
    public static final int SPAN_82 = 30;
    /**
     * HALF_N never decreases with N. It is 10 for N 48 to 54, 11 for 55 to 61, 12 for 62 to 68, 13
     * for 69 to 75, 14 for 76 to 80, 15 for 81 to 85, 16 for 86 to 90, 17 for 91 to 94, 18 for 95
     * to 98, and 19 only at 99.
     */
    public static final int HALF_82 = 15;
    /**
     * QUARTER_N never decreases with N: 5 for N 48 to 59, 6 for 60 to 72, 7 for 73 to 83, 8 for 84
     * to 92, and 9 for 93 to 99.
     */
    public static final int QUARTER_82 = 7;
    /**
     * SIXTEENTH_N is 1 for every N from 49 to 78 and 2 for every N from 79 to 99, so this group 70
     * value is 1.
     */
    public static final int SIXTEENTH_70 = 1;
    public static final int MARK_70 = 0;
    public static final int EIGHTH_70 = 3;
    public static final int CODE_70 = 70;
    public static final int SPAN_70 = 25;
    public static final int HALF_70 = 13;
    public static final int QUARTER_70 = 6;
    public static final int SIXTEENTH_59 = 1;
    /**
     * Group 59 follows the low-N MARK rule: 59 + 52 gives 111. Its other values are SPAN 22, HALF
     * 11, QUARTER 5, EIGHTH 3 and SIXTEENTH 1.
     */
    public static final int MARK_59 = 111;
    public static final int EIGHTH_59 = 3;
    public static final int CODE_59 = 59;
    public static final int SPAN_59 = 22;
    public static final int HALF_59 = 11;
    public static final int QUARTER_59 = 5;
    public static final int SIXTEENTH_74 = 1;
    public static final int MARK_74 = 0;
    public static final int EIGHTH_74 = 3;
    public static final int CODE_74 = 74;
    public static final int SPAN_74 = 26;
    public static final int HALF_74 = 13;
    public static final int QUARTER_74 = 7;
    public static final int SIXTEENTH_58 = 1;
    /**
     * MARK_58 is 58 + 52 = 110, one below MARK_59, as the rule for N up to 66 requires.
     */
    public static final int MARK_58 = 110;
    public static final int EIGHTH_58 = 3;
    public static final int CODE_58 = 58;
    public static final int SPAN_58 = 21;
    public static final int HALF_58 = 11;
    public static final int QUARTER_58 = 5;
    public static final int SIXTEENTH_98 = 2;
    public static final int MARK_98 = 0;
    public static final int EIGHTH_98 = 5;
    public static final int CODE_98 = 98;
    /**
     * SPAN_98 follows the high-N rule, 98 - 52 = 46, and sits one below SPAN_99 at 47.
     */
    public static final int SPAN_98 = 46;
    public static final int HALF_98 = 18;
    public static final int QUARTER_98 = 9;
    public static final int SIXTEENTH_73 = 1;
    public static final int MARK_73 = 0;
    public static final int EIGHTH_73 = 3;
    public static final int CODE_73 = 73;
    public static final int SPAN_73 = 26;
    public static final int HALF_73 = 13;
    public static final int QUARTER_73 = 7;
    public static final int SIXTEENTH_56 = 1;
    public static final int MARK_56 = 108;
    public static final int EIGHTH_56 = 3;
    public static final int CODE_56 = 56;
    public static final int SPAN_56 = 21;
    public static final int HALF_56 = 11;
    public static final int QUARTER_56 = 5;
    public static final int SIXTEENTH_77 = 1;
    public static final int MARK_77 = 0;
    public static final int EIGHTH_77 = 4;
    public static final int CODE_77 = 77;
    public static final int SPAN_77 = 27;
    public static final int HALF_77 = 14;
    public static final int QUARTER_77 = 7;
    public static final int SIXTEENTH_96 = 2;
    public static final int MARK_96 = 0;
    public static final int EIGHTH_96 = 5;
    public static final int CODE_96 = 96;
    public static final int SPAN_96 = 44;
    public static final int HALF_96 = 18;
    public static final int QUARTER_96 = 9;
    public static final int SIXTEENTH_54 = 1;
    public static final int MARK_54 = 106;
    public static final int EIGHTH_54 = 3;
    public static final int CODE_54 = 54;
    public static final int SPAN_54 = 20;
    public static final int HALF_54 = 10;
    public static final int QUARTER_54 = 5;
    public static final int SIXTEENTH_89 = 2;
    public static final int MARK_89 = 0;
    public static final int EIGHTH_89 = 4;
    public static final int CODE_89 = 89;
    public static final int SPAN_89 = 37;
    public static final int HALF_89 = 16;
    public static final int QUARTER_89 = 8;
    public static final int SIXTEENTH_49 = 1;
    /**
     * MARK_49 is 49 + 52 = 101. This group also has the smallest SIXTEENTH value, 1.
     */
    public static final int MARK_49 = 101;
    public static final int EIGHTH_49 = 2;
    public static final int CODE_49 = 49;
    public static final int SPAN_49 = 19;
    public static final int HALF_49 = 10;
    public static final int QUARTER_49 = 5;
    public static final int SIXTEENTH_66 = 1;
    /**
     * MARK_66 is 118, the largest nonzero MARK. Group 67 is the first whose MARK is 0.
     */
    public static final int MARK_66 = 118;
    public static final int EIGHTH_66 = 3;
    public static final int CODE_66 = 66;
    public static final int SPAN_66 = 24;
    public static final int HALF_66 = 12;
    public static final int QUARTER_66 = 6;
    public static final int SIXTEENTH_65 = 1;
    public static final int MARK_65 = 117;
    public static final int EIGHTH_65 = 3;
    public static final int CODE_65 = 65;
    public static final int SPAN_65 = 23;
    public static final int HALF_65 = 12;
    public static final int QUARTER_65 = 6;
    public static final int SIXTEENTH_80 = 2;
    public static final int MARK_80 = 0;
    public static final int EIGHTH_80 = 4;
    public static final int CODE_80 = 80;
    public static final int SPAN_80 = 28;
    public static final int HALF_80 = 14;
    public static final int QUARTER_80 = 7;
    public static final int SIXTEENTH_78 = 1;
    public static final int MARK_78 = 0;
    public static final int EIGHTH_78 = 4;
    public static final int CODE_78 = 78;
    public static final int SPAN_78 = 28;
    public static final int HALF_78 = 14;
    public static final int QUARTER_78 = 7;
    public static final int SIXTEENTH_61 = 1;
    public static final int MARK_61 = 113;
    public static final int EIGHTH_61 = 3;
    public static final int CODE_61 = 61;
    public static final int SPAN_61 = 22;
    public static final int HALF_61 = 11;
    public static final int QUARTER_61 = 6;
    public static final int SIXTEENTH_91 = 2;
    public static final int MARK_91 = 0;
    public static final int EIGHTH_91 = 4;
    public static final int CODE_91 = 91;
    public static final int SPAN_91 = 39;
    public static final int HALF_91 = 17;
    public static final int QUARTER_91 = 8;
    public static final int SIXTEENTH_90 = 2;
    public static final int MARK_90 = 0;
    public static final int EIGHTH_90 = 4;
    public static final int CODE_90 = 90;
    public static final int SPAN_90 = 38;
    public static final int HALF_90 = 16;
    public static final int QUARTER_90 = 8;
    public static final int SIXTEENTH_83 = 2;
    public static final int MARK_83 = 0;
    public static final int EIGHTH_83 = 4;
    public static final int CODE_83 = 83;
    public static final int SPAN_83 = 31;
    public static final int HALF_83 = 15;
    public static final int QUARTER_83 = 7;
    public static final int SIXTEENTH_92 = 2;
    public static final int MARK_92 = 0;
    public static final int EIGHTH_92 = 4;
    public static final int CODE_92 = 92;
    public static final int SPAN_92 = 40;
    public static final int HALF_92 = 17;
    public static final int QUARTER_92 = 8;
    public static final int SIXTEENTH_81 = 2;
    public static final int MARK_81 = 0;
    public static final int EIGHTH_81 = 4;
    public static final int CODE_81 = 81;
    public static final int SPAN_81 = 29;
    public static final int HALF_81 = 15;
    public static final int QUARTER_81 = 7;
    public static final int SIXTEENTH_71 = 1;
    public static final int MARK_71 = 0;
    public static final int EIGHTH_71 = 3;
    public static final int CODE_71 = 71;
    public static final int SPAN_71 = 25;
    public static final int HALF_71 = 13;
    public static final int QUARTER_71 = 6;
    public static final int SIXTEENTH_84 = 2;
    public static final int MARK_84 = 0;
    public static final int EIGHTH_84 = 4;
    public static final int CODE_84 = 84;
    public static final int SPAN_84 = 32;
    public static final int HALF_84 = 15;
    public static final int QUARTER_84 = 8;
    public static final int SIXTEENTH_88 = 2;
    public static final int MARK_88 = 0;
    public static final int EIGHTH_88 = 4;
    public static final int CODE_88 = 88;
    public static final int SPAN_88 = 36;
    public static final int HALF_88 = 16;
    public static final int QUARTER_88 = 8;
    public static final int SIXTEENTH_95 = 2;
    public static final int MARK_95 = 0;
    public static final int EIGHTH_95 = 5;
    public static final int CODE_95 = 95;
    public static final int SPAN_95 = 43;
    public static final int HALF_95 = 18;
    public static final int QUARTER_95 = 9;
    public static final int SIXTEENTH_85 = 2;
    public static final int MARK_85 = 0;
    public static final int EIGHTH_85 = 4;
    public static final int CODE_85 = 85;
    public static final int SPAN_85 = 33;
    public static final int HALF_85 = 15;
    public static final int QUARTER_85 = 8;
    public static final int SIXTEENTH_53 = 1;
    public static final int MARK_53 = 105;
    public static final int EIGHTH_53 = 2;
    public static final int CODE_53 = 53;
    public static final int SPAN_53 = 20;
    public static final int HALF_53 = 10;
    public static final int QUARTER_53 = 5;
    public static final int SIXTEENTH_62 = 1;
    public static final int MARK_62 = 114;
    public static final int EIGHTH_62 = 3;
    public static final int CODE_62 = 62;
    public static final int SPAN_62 = 22;
    public static final int HALF_62 = 12;
    public static final int QUARTER_62 = 6;
    public static final int SIXTEENTH_93 = 2;
    public static final int MARK_93 = 0;
    public static final int EIGHTH_93 = 4;
    public static final int CODE_93 = 93;
    public static final int SPAN_93 = 41;
    public static final int HALF_93 = 17;
    public static final int QUARTER_93 = 9;
    public static final int SIXTEENTH_69 = 1;
    public static final int MARK_69 = 0;
    public static final int EIGHTH_69 = 3;
    public static final int CODE_69 = 69;
    public static final int SPAN_69 = 25;
    public static final int HALF_69 = 13;
    public static final int QUARTER_69 = 6;
    public static final int SIXTEENTH_97 = 2;
    public static final int MARK_97 = 0;
    public static final int EIGHTH_97 = 5;
    public static final int CODE_97 = 97;
    public static final int SPAN_97 = 45;
    public static final int HALF_97 = 18;
    public static final int QUARTER_97 = 9;
    public static final int SIXTEENTH_64 = 1;
    public static final int MARK_64 = 116;
    public static final int EIGHTH_64 = 3;
    public static final int CODE_64 = 64;
    public static final int SPAN_64 = 23;
    public static final int HALF_64 = 12;
    public static final int QUARTER_64 = 6;
    public static final int SIXTEENTH_57 = 1;
    public static final int MARK_57 = 109;
    public static final int EIGHTH_57 = 3;
    public static final int CODE_57 = 57;
    public static final int SPAN_57 = 21;
    public static final int HALF_57 = 11;
    public static final int QUARTER_57 = 5;
    public static final int SIXTEENTH_63 = 1;
    public static final int MARK_63 = 115;
    public static final int EIGHTH_63 = 3;
    public static final int CODE_63 = 63;
    public static final int SPAN_63 = 23;
    public static final int HALF_63 = 12;
    public static final int QUARTER_63 = 6;
    /**
     * Group 79 is the first whose SIXTEENTH is 2. Group 78 above still has 1.
     */
    public static final int SIXTEENTH_79 = 2;
    public static final int MARK_79 = 0;
    public static final int EIGHTH_79 = 4;
    public static final int CODE_79 = 79;
    public static final int SPAN_79 = 28;
    public static final int HALF_79 = 14;
    public static final int QUARTER_79 = 7;
    public static final int SIXTEENTH_99 = 2;
    public static final int MARK_99 = 0;
    public static final int EIGHTH_99 = 5;
    public static final int CODE_99 = 99;
    public static final int SPAN_99 = 47;
    public static final int HALF_99 = 19;
    public static final int QUARTER_99 = 9;
    public static final int SIXTEENTH_67 = 1;
    /**
     * MARK_67 is 0, the first N past the N + 52 range.
     */
    public static final int MARK_67 = 0;
    public static final int EIGHTH_67 = 3;
    public static final int CODE_67 = 67;
    public static final int SPAN_67 = 24;
    public static final int HALF_67 = 12;
    public static final int QUARTER_67 = 6;
    public static final int SIXTEENTH_52 = 1;
    public static final int MARK_52 = 104;
    public static final int EIGHTH_52 = 2;
    public static final int CODE_52 = 52;
    public static final int SPAN_52 = 20;
    public static final int HALF_52 = 10;
    public static final int QUARTER_52 = 5;
    /**
     * Group 48 has the smallest N. It defines no SIXTEENTH_48, and its MARK of 100 is the lowest
     * nonzero MARK.
     */
    public static final int MARK_48 = 100;
    public static final int EIGHTH_48 = 2;
    public static final int CODE_48 = 48;
    public static final int SPAN_48 = 19;
    /**
     * Does not follow the N naming, though it sits among the group-48 fields. Its 0 matches the
     * MARK of every group above 66 by value only, not by any expression.
     */
    public static final int ZERO_OFFSET = 0;
    public static final int HALF_48 = 10;
    public static final int QUARTER_48 = 5;
    public static final int SIXTEENTH_75 = 1;
    public static final int MARK_75 = 0;
    public static final int EIGHTH_75 = 3;
    public static final int CODE_75 = 75;
    public static final int SPAN_75 = 27;
    public static final int HALF_75 = 13;
    public static final int QUARTER_75 = 7;
    public static final int SIXTEENTH_55 = 1;
    public static final int MARK_55 = 107;
    public static final int EIGHTH_55 = 3;
    public static final int CODE_55 = 55;
    public static final int SPAN_55 = 21;
    public static final int HALF_55 = 11;
    public static final int QUARTER_55 = 5;
    public static final int SIXTEENTH_76 = 1;
    public static final int MARK_76 = 0;
    public static final int EIGHTH_76 = 4;
    public static final int CODE_76 = 76;
    public static final int SPAN_76 = 27;
    public static final int HALF_76 = 14;
    public static final int QUARTER_76 = 7;
    public static final int SIXTEENTH_51 = 1;
    public static final int MARK_51 = 103;
    public static final int EIGHTH_51 = 2;
    public static final int CODE_51 = 51;
    public static final int SPAN_51 = 20;
    public static final int HALF_51 = 10;
    public static final int QUARTER_51 = 5;
    public static final int SIXTEENTH_50 = 1;
    public static final int MARK_50 = 102;
    public static final int EIGHTH_50 = 2;
    public static final int CODE_50 = 50;
    public static final int SPAN_50 = 19;
    public static final int HALF_50 = 10;
    public static final int QUARTER_50 = 5;
    public static final int SIXTEENTH_86 = 2;
    public static final int MARK_86 = 0;
    public static final int EIGHTH_86 = 4;
    public static final int CODE_86 = 86;
    public static final int SPAN_86 = 34;
    public static final int HALF_86 = 16;
    public static final int QUARTER_86 = 8;
    public static final int SIXTEENTH_60 = 1;
    public static final int MARK_60 = 112;
    public static final int EIGHTH_60 = 3;
    public static final int CODE_60 = 60;
    public static final int SPAN_60 = 22;
    public static final int HALF_60 = 11;
    public static final int QUARTER_60 = 6;
    public static final int SIXTEENTH_72 = 1;
    public static final int MARK_72 = 0;
    public static final int EIGHTH_72 = 3;
    public static final int CODE_72 = 72;
    public static final int SPAN_72 = 26;
    public static final int HALF_72 = 13;
    public static final int QUARTER_72 = 6;
    public static final int SIXTEENTH_94 = 2;
    public static final int MARK_94 = 0;
    public static final int EIGHTH_94 = 4;
    public static final int CODE_94 = 94;
    public static final int SPAN_94 = 42;
    public static final int HALF_94 = 17;
    public static final int QUARTER_94 = 9;
    public static final int SIXTEENTH_87 = 2;
    public static final int MARK_87 = 0;
    public static final int EIGHTH_87 = 4;
    public static final int CODE_87 = 87;
    public static final int SPAN_87 = 35;
    public static final int HALF_87 = 16;
    public static final int QUARTER_87 = 8;
    public static final int SIXTEENTH_68 = 1;
    public static final int MARK_68 = 0;
    public static final int EIGHTH_68 = 3;
    public static final int CODE_68 = 68;
    public static final int SPAN_68 = 24;
    public static final int HALF_68 = 12;
    public static final int QUARTER_68 = 6;
    /**
     * Has 29 entries, matching its name, all from the larger range and in ascending order. Five of
     * them, 2130968625, 2130968626, 2130968746, 2130968875 and 2130968929, also appear in
     * SIX_CUSTOM_ATTRS. The run 2130968681 to 2130968686 also appears in GRAVITY_MIN_HEIGHT_ATTRS.
     */
    public static final int[] TWENTY_NINE_CUSTOM_ATTRS = {2130968625, 2130968626, 2130968627, 2130968681, 2130968682,
            2130968683, 2130968684, 2130968685, 2130968686, 2130968698, 2130968702, 2130968703, 2130968714, 2130968746,
            2130968747, 2130968751, 2130968752, 2130968753, 2130968760, 2130968766, 2130968793, 2130968814, 2130968830,
            2130968834, 2130968835, 2130968872, 2130968875, 2130968919, 2130968929};
    /**
     * Its single value also opens LAYOUT_WEIGHT_ATTRS, so both arrays start with the same entry.
     */
    public static final int[] LAYOUT_GRAVITY_ATTRS = {16842931};
    /**
     * A one-element array from the smaller range.
     */
    public static final int[] MIN_WIDTH_ATTRS = {16843071};
    /**
     * A zero-length array shared by every reader. A loop over it runs no times, and reading index
     * 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] EMPTY_ATTRS = new int[0];
    /**
     * Six entries. All but 2130968662 also appear in TWENTY_NINE_CUSTOM_ATTRS.
     */
    public static final int[] SIX_CUSTOM_ATTRS = {2130968625, 2130968626, 2130968662, 2130968746, 2130968875,
            2130968929};
    /**
     * Two values from the larger range, in ascending order.
     */
    public static final int[] EARLY_CUSTOM_ATTR_PAIR = {2130968717, 2130968761};
    /**
     * Opens with 16842994, which INFLATED_ID_ATTRS also holds, followed by six values from the
     * larger range.
     */
    public static final int[] LAYOUT_ATTRS = {16842994, 2130968646, 2130968784, 2130968785, 2130968811, 2130968856,
            2130968857};
    /**
     * One value from the smaller range followed by three from the larger range, 2130968917 and
     * 2130968918 being adjacent.
     */
    public static final int[] SRC_ATTRS = {16843033, 2130968863, 2130968917, 2130968918};
    /**
     * Its first value, 16843074, also appears in TEXT_ON_OFF_ATTRS. It is followed by three
     * consecutive values from 2130968914 to 2130968916.
     */
    public static final int[] THUMB_ATTRS = {16843074, 2130968914, 2130968915, 2130968916};
    /**
     * All seven values come from the smaller range. Its first, 16842804, also opens
     * TEXT_APPEARANCE_ATTRS.
     */
    public static final int[] TEXT_DRAWABLE_ATTRS = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    /**
     * Shares 2130968733 and 2130968897 with TEXT_STYLE_ATTRS. The run 2130968620 to 2130968624 is
     * consecutive.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = {16842804, 2130968620, 2130968621, 2130968622, 2130968623,
            2130968624, 2130968733, 2130968897};
    /**
     * The longest array here, with over a hundred entries. Two small values lead, followed by runs
     * of consecutive values such as 2130968576 to 2130968588. Its second entry, 16842926, also
     * opens ITEM_APPEARANCE_ATTRS.
     */
    public static final int[] WINDOW_ATTRS = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609,
            2130968610, 2130968611, 2130968612, 2130968613, 2130968619, 2130968637, 2130968640, 2130968641, 2130968642,
            2130968643, 2130968644, 2130968648, 2130968649, 2130968658, 2130968659, 2130968668, 2130968669, 2130968670,
            2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968693, 2130968700,
            2130968701, 2130968704, 2130968706, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968751,
            2130968759, 2130968782, 2130968783, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
            2130968792, 2130968821, 2130968822, 2130968823, 2130968829, 2130968831, 2130968838, 2130968839, 2130968840,
            2130968841, 2130968849, 2130968850, 2130968851, 2130968852, 2130968860, 2130968861, 2130968879, 2130968898,
            2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968908,
            2130968931, 2130968932, 2130968933, 2130968934, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
            2130968953, 2130968954, 2130968955, 2130968956, 2130968957};
    /**
     * A one-element array from the larger range, like LATE_SINGLE_CUSTOM_ATTR below.
     */
    public static final int[] EARLY_SINGLE_CUSTOM_ATTR = {2130968614};
    /**
     * Two values from the smaller range, then one from the larger range.
     */
    public static final int[] COLOR_ALPHA_ATTRS = {16843173, 16843551, 2130968615};
    /**
     * One small value followed by the adjacent pair 2130968650 and 2130968651.
     */
    public static final int[] BUTTON_ATTRS = {16843015, 2130968650, 2130968651};
    /**
     * Has eight entries, as the name says, all from the larger range and ascending.
     */
    public static final int[] EIGHT_CUSTOM_ATTRS = {2130968617, 2130968618, 2130968630, 2130968667, 2130968707,
            2130968743, 2130968859, 2130968910};
    /**
     * Six consecutive values, so the entry at index i is 2130968734 + i, for i from 0 to 5.
     */
    public static final int[] SIX_CONSECUTIVE_CUSTOM_ATTRS = {2130968734, 2130968735, 2130968736, 2130968737,
            2130968738, 2130968739};
    /**
     * Three values from the smaller range followed by three from the larger range.
     */
    public static final int[] FONT_ATTRS = {16844082, 16844083, 16844095, 2130968732, 2130968740, 2130968741};
    /**
     * Its first value, 16842927, also opens GRAVITY_MIN_HEIGHT_ATTRS, and 2130968703 also appears
     * in TWENTY_NINE_CUSTOM_ATTRS.
     */
    public static final int[] LINEAR_LAYOUT_ATTRS = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968703,
            2130968705, 2130968797, 2130968854};
    /**
     * Four small values, the first shared with LAYOUT_GRAVITY_ATTRS.
     */
    public static final int[] LAYOUT_WEIGHT_ATTRS = {16842931, 16842996, 16842997, 16843137};
    /**
     * Two adjacent values from the smaller range.
     */
    public static final int[] DROP_DOWN_OFFSET_ATTRS = {16843436, 16843437};
    /**
     * Six small values. All but 16843232 also appear in CHECKABLE_ITEM_ATTRS.
     */
    public static final int[] CHECKABLE_GROUP_ATTRS = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Thirteen small values come before ten larger ones, keeping the ascending order used
     * throughout.
     */
    public static final int[] CHECKABLE_ITEM_ATTRS = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608,
            2130968616, 2130968680, 2130968754, 2130968755, 2130968815, 2130968853, 2130968935};
    /**
     * Its first value matches the second entry of WINDOW_ATTRS, and 16843052 to 16843057 form a
     * consecutive run.
     */
    public static final int[] ITEM_APPEARANCE_ATTRS = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130968832, 2130968870};
    /**
     * Its first value, 16843126, also appears in DROP_DOWN_LIST_ATTRS.
     */
    public static final int[] POPUP_ATTRS = {16843126, 16843465, 2130968816};
    /**
     * A one-element array from the larger range.
     */
    public static final int[] LATE_SINGLE_CUSTOM_ATTR = {2130968865};
    /**
     * Two values from the larger range, in ascending order.
     */
    public static final int[] LATE_CUSTOM_ATTR_PAIR = {2130968817, 2130968820};
    /**
     * Its second value, 16842970, also appears in THEME_ATTRS. Four small values precede the
     * larger ones.
     */
    public static final int[] INPUT_ATTRS = {16842970, 16843039, 16843296, 16843364, 2130968661, 2130968679,
            2130968699, 2130968744, 2130968756, 2130968770, 2130968836, 2130968837, 2130968847, 2130968848, 2130968871,
            2130968876, 2130968947};
    /**
     * Its last value, 2130968830, also appears in TWENTY_NINE_CUSTOM_ATTRS and
     * GRAVITY_MIN_HEIGHT_ATTRS.
     */
    public static final int[] DROP_DOWN_LIST_ATTRS = {16842930, 16843126, 16843131, 16843362, 2130968830};
    /**
     * Three small values lead. The three runs 2130968911 to 2130968913, 2130968936 to 2130968938,
     * and 2130968877 to 2130968878 are consecutive.
     */
    public static final int[] TEXT_ON_OFF_ATTRS = {16843044, 16843045, 16843074, 2130968855, 2130968862, 2130968877,
            2130968878, 2130968880, 2130968911, 2130968912, 2130968913, 2130968936, 2130968937, 2130968938};
    /**
     * Eleven small values, then three from the larger range. 2130968733 and 2130968897 are shared
     * with TEXT_APPEARANCE_ATTRS.
     */
    public static final int[] TEXT_STYLE_ATTRS = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 2130968733, 2130968897, 2130968941};
    /**
     * Shares 2130968830, 2130968872 and 2130968919 with TWENTY_NINE_CUSTOM_ATTRS. It ends with the
     * consecutive run 2130968921 to 2130968928.
     */
    public static final int[] GRAVITY_MIN_HEIGHT_ATTRS = {16842927, 16843072, 2130968645, 2130968663, 2130968664,
            2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968793, 2130968794, 2130968796,
            2130968812, 2130968813, 2130968830, 2130968872, 2130968873, 2130968874, 2130968919, 2130968921, 2130968922,
            2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928};
    /**
     * Two small values, then three larger ones; 16842970 is shared with INPUT_ATTRS.
     */
    public static final int[] THEME_ATTRS = {16842752, 16842970, 2130968818, 2130968819, 2130968909};
    /**
     * One small value followed by the adjacent pair 2130968628 and 2130968629.
     */
    public static final int[] BACKGROUND_ATTRS = {16842964, 2130968628, 2130968629};
    /**
     * Three small values. 16842960 also appears in both CHECKABLE arrays, and 16842994 opens
     * LAYOUT_ATTRS.
     */
    public static final int[] INFLATED_ID_ATTRS = {16842960, 16842994, 16842995};
}
