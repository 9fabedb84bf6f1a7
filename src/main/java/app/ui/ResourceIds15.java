/*
 * Declares only constants, with no methods or state. For each of the 52 upper- and lower-case
 * letters there is a group of seven int constants, and after them come 35 int arrays named after
 * letters. The scalar fields are compile-time constants, so classes that read them get the value
 * copied in when they are compiled and must be recompiled when a value here changes. The arrays
 * are read through their fields at run time. Nothing in this class reads its own fields, so their
 * meaning comes only from the code that uses them.
 */
package app.ui;

/**
 * Final, with only static members, so no instance is needed to read any field.
 */
public final class ResourceIds15 {
    /**
     * Every group lists TINY, EXTRA, SMALL, CODE, HUGE, LARGE and MEDIUM in that order, and within
     * every group TINY < SMALL < MEDIUM < LARGE < HUGE < CODE. For example, here that is 2, 4, 7,
     * 15, 30 and 82. TINY is 1 in every group whose CODE is 78 or less and 2 in every group whose
     * CODE is 79 or more.
     */
    public static final int UPPER_A_TINY = 2;
    /**
     * EXTRA is 0 in every group whose CODE is above 66. In the 19 groups whose CODE is from 48 to
     * 66, EXTRA equals CODE plus 52, as in UPPER_C with CODE 59 and EXTRA 111. The nonzero EXTRA
     * values therefore fill 100 to 118 with no repeats.
     */
    public static final int UPPER_A_EXTRA = 0;
    /**
     * SMALL steps up with CODE: it is 2 for CODE 48 to 53, 3 for 54 to 75, 4 for 76 to 94 and 5
     * for 95 to 99.
     */
    public static final int UPPER_A_SMALL = 4;
    /**
     * The 52 CODE values are all different and fill 48 to 99 with no gaps, from LOWER_O at 48 to
     * LOWER_L at 99. No two groups share a CODE, and the EXTRA and HUGE rules above are stated in
     * terms of it.
     */
    public static final int UPPER_A_CODE = 82;
    /**
     * When all groups are ordered by CODE, none of TINY, SMALL, MEDIUM, LARGE or HUGE ever
     * decreases. For CODE 80 to 99, HUGE equals CODE minus 52: here 82 − 52 = 30. Below 80 it
     * rises more slowly, down to 19 at CODE 48.
     */
    public static final int UPPER_A_HUGE = 30;
    /**
     * LARGE runs from 10 in the groups with the lowest CODE values up to 19 in LOWER_L, rising
     * with CODE as described above.
     */
    public static final int UPPER_A_LARGE = 15;
    /**
     * MEDIUM stays between 5 and 9 across all groups and rises with CODE as the other sizes do.
     */
    public static final int UPPER_A_MEDIUM = 7;
    public static final int UPPER_B_TINY = 1;
    public static final int UPPER_B_EXTRA = 0;
    public static final int UPPER_B_SMALL = 3;
    public static final int UPPER_B_CODE = 70;
    public static final int UPPER_B_HUGE = 25;
    public static final int UPPER_B_LARGE = 13;
    public static final int UPPER_B_MEDIUM = 6;
    public static final int UPPER_C_TINY = 1;
    public static final int UPPER_C_EXTRA = 111;
    public static final int UPPER_C_SMALL = 3;
    public static final int UPPER_C_CODE = 59;
    public static final int UPPER_C_HUGE = 22;
    public static final int UPPER_C_LARGE = 11;
    public static final int UPPER_C_MEDIUM = 5;
    public static final int UPPER_D_TINY = 1;
    public static final int UPPER_D_EXTRA = 0;
    public static final int UPPER_D_SMALL = 3;
    public static final int UPPER_D_CODE = 74;
    public static final int UPPER_D_HUGE = 26;
    public static final int UPPER_D_LARGE = 13;
    public static final int UPPER_D_MEDIUM = 7;
    public static final int UPPER_E_TINY = 1;
    public static final int UPPER_E_EXTRA = 110;
    public static final int UPPER_E_SMALL = 3;
    public static final int UPPER_E_CODE = 58;
    public static final int UPPER_E_HUGE = 21;
    public static final int UPPER_E_LARGE = 11;
    public static final int UPPER_E_MEDIUM = 5;
    public static final int UPPER_F_TINY = 2;
    public static final int UPPER_F_EXTRA = 0;
    public static final int UPPER_F_SMALL = 5;
    public static final int UPPER_F_CODE = 98;
    public static final int UPPER_F_HUGE = 46;
    public static final int UPPER_F_LARGE = 18;
    public static final int UPPER_F_MEDIUM = 9;
    public static final int UPPER_G_TINY = 1;
    public static final int UPPER_G_EXTRA = 0;
    public static final int UPPER_G_SMALL = 3;
    public static final int UPPER_G_CODE = 73;
    public static final int UPPER_G_HUGE = 26;
    public static final int UPPER_G_LARGE = 13;
    public static final int UPPER_G_MEDIUM = 7;
    public static final int UPPER_H_TINY = 1;
    public static final int UPPER_H_EXTRA = 108;
    public static final int UPPER_H_SMALL = 3;
    public static final int UPPER_H_CODE = 56;
    public static final int UPPER_H_HUGE = 21;
    public static final int UPPER_H_LARGE = 11;
    public static final int UPPER_H_MEDIUM = 5;
    public static final int UPPER_I_TINY = 1;
    public static final int UPPER_I_EXTRA = 0;
    public static final int UPPER_I_SMALL = 4;
    public static final int UPPER_I_CODE = 77;
    public static final int UPPER_I_HUGE = 27;
    public static final int UPPER_I_LARGE = 14;
    public static final int UPPER_I_MEDIUM = 7;
    public static final int UPPER_J_TINY = 2;
    public static final int UPPER_J_EXTRA = 0;
    public static final int UPPER_J_SMALL = 5;
    public static final int UPPER_J_CODE = 96;
    public static final int UPPER_J_HUGE = 44;
    public static final int UPPER_J_LARGE = 18;
    public static final int UPPER_J_MEDIUM = 9;
    public static final int UPPER_K_TINY = 1;
    public static final int UPPER_K_EXTRA = 106;
    public static final int UPPER_K_SMALL = 3;
    public static final int UPPER_K_CODE = 54;
    public static final int UPPER_K_HUGE = 20;
    public static final int UPPER_K_LARGE = 10;
    public static final int UPPER_K_MEDIUM = 5;
    public static final int UPPER_L_TINY = 2;
    public static final int UPPER_L_EXTRA = 0;
    public static final int UPPER_L_SMALL = 4;
    public static final int UPPER_L_CODE = 89;
    public static final int UPPER_L_HUGE = 37;
    public static final int UPPER_L_LARGE = 16;
    public static final int UPPER_L_MEDIUM = 8;
    public static final int UPPER_M_TINY = 1;
    public static final int UPPER_M_EXTRA = 101;
    public static final int UPPER_M_SMALL = 2;
    public static final int UPPER_M_CODE = 49;
    public static final int UPPER_M_HUGE = 19;
    public static final int UPPER_M_LARGE = 10;
    public static final int UPPER_M_MEDIUM = 5;
    public static final int UPPER_N_TINY = 1;
    public static final int UPPER_N_EXTRA = 118;
    public static final int UPPER_N_SMALL = 3;
    public static final int UPPER_N_CODE = 66;
    public static final int UPPER_N_HUGE = 24;
    public static final int UPPER_N_LARGE = 12;
    public static final int UPPER_N_MEDIUM = 6;
    public static final int UPPER_O_TINY = 1;
    public static final int UPPER_O_EXTRA = 117;
    public static final int UPPER_O_SMALL = 3;
    public static final int UPPER_O_CODE = 65;
    public static final int UPPER_O_HUGE = 23;
    public static final int UPPER_O_LARGE = 12;
    public static final int UPPER_O_MEDIUM = 6;
    public static final int UPPER_P_TINY = 2;
    public static final int UPPER_P_EXTRA = 0;
    public static final int UPPER_P_SMALL = 4;
    public static final int UPPER_P_CODE = 80;
    public static final int UPPER_P_HUGE = 28;
    public static final int UPPER_P_LARGE = 14;
    public static final int UPPER_P_MEDIUM = 7;
    public static final int UPPER_Q_TINY = 1;
    public static final int UPPER_Q_EXTRA = 0;
    public static final int UPPER_Q_SMALL = 4;
    public static final int UPPER_Q_CODE = 78;
    public static final int UPPER_Q_HUGE = 28;
    public static final int UPPER_Q_LARGE = 14;
    public static final int UPPER_Q_MEDIUM = 7;
    public static final int UPPER_R_TINY = 1;
    public static final int UPPER_R_EXTRA = 113;
    public static final int UPPER_R_SMALL = 3;
    public static final int UPPER_R_CODE = 61;
    public static final int UPPER_R_HUGE = 22;
    public static final int UPPER_R_LARGE = 11;
    public static final int UPPER_R_MEDIUM = 6;
    public static final int UPPER_S_TINY = 2;
    public static final int UPPER_S_EXTRA = 0;
    public static final int UPPER_S_SMALL = 4;
    public static final int UPPER_S_CODE = 91;
    public static final int UPPER_S_HUGE = 39;
    public static final int UPPER_S_LARGE = 17;
    public static final int UPPER_S_MEDIUM = 8;
    public static final int UPPER_T_TINY = 2;
    public static final int UPPER_T_EXTRA = 0;
    public static final int UPPER_T_SMALL = 4;
    public static final int UPPER_T_CODE = 90;
    public static final int UPPER_T_HUGE = 38;
    public static final int UPPER_T_LARGE = 16;
    public static final int UPPER_T_MEDIUM = 8;
    public static final int UPPER_U_TINY = 2;
    public static final int UPPER_U_EXTRA = 0;
    public static final int UPPER_U_SMALL = 4;
    public static final int UPPER_U_CODE = 83;
    public static final int UPPER_U_HUGE = 31;
    public static final int UPPER_U_LARGE = 15;
    public static final int UPPER_U_MEDIUM = 7;
    public static final int UPPER_V_TINY = 2;
    public static final int UPPER_V_EXTRA = 0;
    public static final int UPPER_V_SMALL = 4;
    public static final int UPPER_V_CODE = 92;
    public static final int UPPER_V_HUGE = 40;
    public static final int UPPER_V_LARGE = 17;
    public static final int UPPER_V_MEDIUM = 8;
    public static final int UPPER_W_TINY = 2;
    public static final int UPPER_W_EXTRA = 0;
    public static final int UPPER_W_SMALL = 4;
    public static final int UPPER_W_CODE = 81;
    public static final int UPPER_W_HUGE = 29;
    public static final int UPPER_W_LARGE = 15;
    public static final int UPPER_W_MEDIUM = 7;
    public static final int UPPER_X_TINY = 1;
    public static final int UPPER_X_EXTRA = 0;
    public static final int UPPER_X_SMALL = 3;
    public static final int UPPER_X_CODE = 71;
    public static final int UPPER_X_HUGE = 25;
    public static final int UPPER_X_LARGE = 13;
    public static final int UPPER_X_MEDIUM = 6;
    public static final int UPPER_Y_TINY = 2;
    public static final int UPPER_Y_EXTRA = 0;
    public static final int UPPER_Y_SMALL = 4;
    public static final int UPPER_Y_CODE = 84;
    public static final int UPPER_Y_HUGE = 32;
    public static final int UPPER_Y_LARGE = 15;
    public static final int UPPER_Y_MEDIUM = 8;
    public static final int UPPER_Z_TINY = 2;
    public static final int UPPER_Z_EXTRA = 0;
    public static final int UPPER_Z_SMALL = 4;
    public static final int UPPER_Z_CODE = 88;
    public static final int UPPER_Z_HUGE = 36;
    public static final int UPPER_Z_LARGE = 16;
    public static final int UPPER_Z_MEDIUM = 8;
    public static final int LOWER_A_TINY = 2;
    public static final int LOWER_A_EXTRA = 0;
    public static final int LOWER_A_SMALL = 5;
    public static final int LOWER_A_CODE = 95;
    public static final int LOWER_A_HUGE = 43;
    public static final int LOWER_A_LARGE = 18;
    public static final int LOWER_A_MEDIUM = 9;
    public static final int LOWER_B_TINY = 2;
    public static final int LOWER_B_EXTRA = 0;
    public static final int LOWER_B_SMALL = 4;
    public static final int LOWER_B_CODE = 85;
    public static final int LOWER_B_HUGE = 33;
    public static final int LOWER_B_LARGE = 15;
    public static final int LOWER_B_MEDIUM = 8;
    public static final int LOWER_C_TINY = 1;
    public static final int LOWER_C_EXTRA = 105;
    public static final int LOWER_C_SMALL = 2;
    public static final int LOWER_C_CODE = 53;
    public static final int LOWER_C_HUGE = 20;
    public static final int LOWER_C_LARGE = 10;
    public static final int LOWER_C_MEDIUM = 5;
    public static final int LOWER_D_TINY = 1;
    public static final int LOWER_D_EXTRA = 114;
    public static final int LOWER_D_SMALL = 3;
    public static final int LOWER_D_CODE = 62;
    public static final int LOWER_D_HUGE = 22;
    public static final int LOWER_D_LARGE = 12;
    public static final int LOWER_D_MEDIUM = 6;
    public static final int LOWER_E_TINY = 2;
    public static final int LOWER_E_EXTRA = 0;
    public static final int LOWER_E_SMALL = 4;
    public static final int LOWER_E_CODE = 93;
    public static final int LOWER_E_HUGE = 41;
    public static final int LOWER_E_LARGE = 17;
    public static final int LOWER_E_MEDIUM = 9;
    public static final int LOWER_F_TINY = 1;
    public static final int LOWER_F_EXTRA = 0;
    public static final int LOWER_F_SMALL = 3;
    public static final int LOWER_F_CODE = 69;
    public static final int LOWER_F_HUGE = 25;
    public static final int LOWER_F_LARGE = 13;
    public static final int LOWER_F_MEDIUM = 6;
    public static final int LOWER_G_TINY = 2;
    public static final int LOWER_G_EXTRA = 0;
    public static final int LOWER_G_SMALL = 5;
    public static final int LOWER_G_CODE = 97;
    public static final int LOWER_G_HUGE = 45;
    public static final int LOWER_G_LARGE = 18;
    public static final int LOWER_G_MEDIUM = 9;
    public static final int LOWER_H_TINY = 1;
    public static final int LOWER_H_EXTRA = 116;
    public static final int LOWER_H_SMALL = 3;
    public static final int LOWER_H_CODE = 64;
    public static final int LOWER_H_HUGE = 23;
    public static final int LOWER_H_LARGE = 12;
    public static final int LOWER_H_MEDIUM = 6;
    public static final int LOWER_I_TINY = 1;
    public static final int LOWER_I_EXTRA = 109;
    public static final int LOWER_I_SMALL = 3;
    public static final int LOWER_I_CODE = 57;
    public static final int LOWER_I_HUGE = 21;
    public static final int LOWER_I_LARGE = 11;
    public static final int LOWER_I_MEDIUM = 5;
    public static final int LOWER_J_TINY = 1;
    public static final int LOWER_J_EXTRA = 115;
    public static final int LOWER_J_SMALL = 3;
    public static final int LOWER_J_CODE = 63;
    public static final int LOWER_J_HUGE = 23;
    public static final int LOWER_J_LARGE = 12;
    public static final int LOWER_J_MEDIUM = 6;
    public static final int LOWER_K_TINY = 2;
    public static final int LOWER_K_EXTRA = 0;
    public static final int LOWER_K_SMALL = 4;
    public static final int LOWER_K_CODE = 79;
    public static final int LOWER_K_HUGE = 28;
    public static final int LOWER_K_LARGE = 14;
    public static final int LOWER_K_MEDIUM = 7;
    public static final int LOWER_L_TINY = 2;
    public static final int LOWER_L_EXTRA = 0;
    public static final int LOWER_L_SMALL = 5;
    public static final int LOWER_L_CODE = 99;
    public static final int LOWER_L_HUGE = 47;
    public static final int LOWER_L_LARGE = 19;
    public static final int LOWER_L_MEDIUM = 9;
    public static final int LOWER_M_TINY = 1;
    public static final int LOWER_M_EXTRA = 0;
    public static final int LOWER_M_SMALL = 3;
    public static final int LOWER_M_CODE = 67;
    public static final int LOWER_M_HUGE = 24;
    public static final int LOWER_M_LARGE = 12;
    public static final int LOWER_M_MEDIUM = 6;
    public static final int LOWER_N_TINY = 1;
    public static final int LOWER_N_EXTRA = 104;
    public static final int LOWER_N_SMALL = 2;
    public static final int LOWER_N_CODE = 52;
    public static final int LOWER_N_HUGE = 20;
    public static final int LOWER_N_LARGE = 10;
    public static final int LOWER_N_MEDIUM = 5;
    /**
     * LOWER_O's group has the lowest CODE, 48, and so the smallest nonzero EXTRA, 100 = 48 + 52.
     */
    public static final int LOWER_O_EXTRA = 100;
    public static final int LOWER_O_SMALL = 2;
    public static final int LOWER_O_CODE = 48;
    public static final int LOWER_O_HUGE = 19;
    /**
     * The only group with ENTRY in place of TINY. It is 0 here, where every TINY is 1 or 2.
     */
    public static final int LOWER_O_ENTRY = 0;
    public static final int LOWER_O_LARGE = 10;
    public static final int LOWER_O_MEDIUM = 5;
    public static final int LOWER_P_TINY = 1;
    public static final int LOWER_P_EXTRA = 0;
    public static final int LOWER_P_SMALL = 3;
    public static final int LOWER_P_CODE = 75;
    public static final int LOWER_P_HUGE = 27;
    public static final int LOWER_P_LARGE = 13;
    public static final int LOWER_P_MEDIUM = 7;
    public static final int LOWER_Q_TINY = 1;
    public static final int LOWER_Q_EXTRA = 107;
    public static final int LOWER_Q_SMALL = 3;
    public static final int LOWER_Q_CODE = 55;
    public static final int LOWER_Q_HUGE = 21;
    public static final int LOWER_Q_LARGE = 11;
    public static final int LOWER_Q_MEDIUM = 5;
    public static final int LOWER_R_TINY = 1;
    public static final int LOWER_R_EXTRA = 0;
    public static final int LOWER_R_SMALL = 4;
    public static final int LOWER_R_CODE = 76;
    public static final int LOWER_R_HUGE = 27;
    public static final int LOWER_R_LARGE = 14;
    public static final int LOWER_R_MEDIUM = 7;
    public static final int LOWER_S_TINY = 1;
    public static final int LOWER_S_EXTRA = 103;
    public static final int LOWER_S_SMALL = 2;
    public static final int LOWER_S_CODE = 51;
    public static final int LOWER_S_HUGE = 20;
    public static final int LOWER_S_LARGE = 10;
    public static final int LOWER_S_MEDIUM = 5;
    public static final int LOWER_T_TINY = 1;
    public static final int LOWER_T_EXTRA = 102;
    public static final int LOWER_T_SMALL = 2;
    public static final int LOWER_T_CODE = 50;
    public static final int LOWER_T_HUGE = 19;
    public static final int LOWER_T_LARGE = 10;
    public static final int LOWER_T_MEDIUM = 5;
    public static final int LOWER_U_TINY = 2;
    public static final int LOWER_U_EXTRA = 0;
    public static final int LOWER_U_SMALL = 4;
    public static final int LOWER_U_CODE = 86;
    public static final int LOWER_U_HUGE = 34;
    public static final int LOWER_U_LARGE = 16;
    public static final int LOWER_U_MEDIUM = 8;
    public static final int LOWER_V_TINY = 1;
    public static final int LOWER_V_EXTRA = 112;
    public static final int LOWER_V_SMALL = 3;
    public static final int LOWER_V_CODE = 60;
    public static final int LOWER_V_HUGE = 22;
    public static final int LOWER_V_LARGE = 11;
    public static final int LOWER_V_MEDIUM = 6;
    public static final int LOWER_W_TINY = 1;
    public static final int LOWER_W_EXTRA = 0;
    public static final int LOWER_W_SMALL = 3;
    public static final int LOWER_W_CODE = 72;
    public static final int LOWER_W_HUGE = 26;
    public static final int LOWER_W_LARGE = 13;
    public static final int LOWER_W_MEDIUM = 6;
    public static final int LOWER_X_TINY = 2;
    public static final int LOWER_X_EXTRA = 0;
    public static final int LOWER_X_SMALL = 4;
    public static final int LOWER_X_CODE = 94;
    public static final int LOWER_X_HUGE = 42;
    public static final int LOWER_X_LARGE = 17;
    public static final int LOWER_X_MEDIUM = 9;
    public static final int LOWER_Y_TINY = 2;
    public static final int LOWER_Y_EXTRA = 0;
    public static final int LOWER_Y_SMALL = 4;
    public static final int LOWER_Y_CODE = 87;
    public static final int LOWER_Y_HUGE = 35;
    public static final int LOWER_Y_LARGE = 16;
    public static final int LOWER_Y_MEDIUM = 8;
    public static final int LOWER_Z_TINY = 1;
    public static final int LOWER_Z_EXTRA = 0;
    public static final int LOWER_Z_SMALL = 3;
    public static final int LOWER_Z_CODE = 68;
    public static final int LOWER_Z_HUGE = 24;
    public static final int LOWER_Z_LARGE = 12;
    public static final int LOWER_Z_MEDIUM = 6;
    /**
     * The arrays start here. Every array below lists its values in strictly ascending order, so
     * none holds a repeat. This one has 29 values.
     */
    public static final int[] UPPER_M_ATTRS = {2130968625, 2130968626, 2130968627, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968685, 2130968686, 2130968698, 2130968702, 2130968703, 2130968714, 2130968746, 2130968747, 2130968751,
            2130968752, 2130968753, 2130968760, 2130968766, 2130968793, 2130968814, 2130968830, 2130968834, 2130968835,
            2130968872, 2130968875, 2130968919, 2130968929};
    /**
     * Its single value is also the first value of LOWER_Z_ATTRS.
     */
    public static final int[] LOWER_T_ATTRS = {16842931};
    public static final int[] LOWER_S_ATTRS = {16843071};
    /**
     * Empty: loops over it run zero times, and any index into it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] LOWER_N_ATTRS = new int[0];
    /**
     * Five of its six values also appear in UPPER_M_ATTRS. The exception is 2130968662.
     */
    public static final int[] LOWER_C_ATTRS = {2130968625, 2130968626, 2130968662, 2130968746, 2130968875, 2130968929};
    public static final int[] UPPER_K_ATTRS = {2130968717, 2130968761};
    /**
     * Its first value, 16842994, also appears in UPPER_U_ATTRS.
     */
    public static final int[] LOWER_Q_ATTRS = {16842994, 2130968646, 2130968784, 2130968785, 2130968811, 2130968856, 2130968857};
    public static final int[] UPPER_H_ATTRS = {16843033, 2130968863, 2130968917, 2130968918};
    /**
     * Its first value, 16843074, also appears in UPPER_Q_ATTRS.
     */
    public static final int[] LOWER_I_ATTRS = {16843074, 2130968914, 2130968915, 2130968916};
    /**
     * Its first value, 16842804, is also the first value of UPPER_C_ATTRS.
     */
    public static final int[] UPPER_E_ATTRS = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Its last two values, 2130968733 and 2130968897, also appear in LOWER_K_ATTRS.
     */
    public static final int[] UPPER_C_ATTRS = {16842804, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968733,
            2130968897};
    /**
     * The largest array, with 119 values. Its ascending run has gaps, such as 2130968589,
     * 2130968607 and 2130968608, which are missing here but present in UPPER_X_ATTRS. A value's
     * position therefore cannot be worked out from the value alone. Its second value is the first
     * value of LOWER_W_ATTRS.
     */
    public static final int[] LOWER_V_ATTRS = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610,
            2130968611, 2130968612, 2130968613, 2130968619, 2130968637, 2130968640, 2130968641, 2130968642, 2130968643,
            2130968644, 2130968648, 2130968649, 2130968658, 2130968659, 2130968668, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968693, 2130968700, 2130968701,
            2130968704, 2130968706, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968751, 2130968759,
            2130968782, 2130968783, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968821, 2130968822, 2130968823, 2130968829, 2130968831, 2130968838, 2130968839, 2130968840, 2130968841,
            2130968849, 2130968850, 2130968851, 2130968852, 2130968860, 2130968861, 2130968879, 2130968898, 2130968899,
            2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968908, 2130968931,
            2130968932, 2130968933, 2130968934, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
            2130968954, 2130968955, 2130968956, 2130968957};
    public static final int[] UPPER_R_ATTRS = {2130968614};
    public static final int[] LOWER_D_ATTRS = {16843173, 16843551, 2130968615};
    public static final int[] LOWER_J_ATTRS = {16843015, 2130968650, 2130968651};
    public static final int[] LOWER_H_ATTRS = {2130968617, 2130968618, 2130968630, 2130968667, 2130968707, 2130968743, 2130968859,
            2130968910};
    public static final int[] UPPER_O_ATTRS = {2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739};
    public static final int[] UPPER_N_ATTRS = {16844082, 16844083, 16844095, 2130968732, 2130968740, 2130968741};
    /**
     * Its first value is also the first value of UPPER_P_ATTRS, and 2130968703 also appears in
     * UPPER_M_ATTRS.
     */
    public static final int[] LOWER_M_ATTRS = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968703, 2130968705,
            2130968797, 2130968854};
    /**
     * Its first value is the single value of LOWER_T_ATTRS.
     */
    public static final int[] LOWER_Z_ATTRS = {16842931, 16842996, 16842997, 16843137};
    public static final int[] LOWER_F_ATTRS = {16843436, 16843437};
    /**
     * Five of its six values reappear in UPPER_X_ATTRS. The sixth, 16843232, does not, because
     * UPPER_X_ATTRS goes from 16843231 straight to 16843233.
     */
    public static final int[] UPPER_B_ATTRS = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] UPPER_X_ATTRS = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616,
            2130968680, 2130968754, 2130968755, 2130968815, 2130968853, 2130968935};
    /**
     * Its first value is also the second value of LOWER_V_ATTRS.
     */
    public static final int[] LOWER_W_ATTRS = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968832,
            2130968870};
    /**
     * Its first value, 16843126, also appears in UPPER_I_ATTRS.
     */
    public static final int[] UPPER_G_ATTRS = {16843126, 16843465, 2130968816};
    public static final int[] UPPER_D_ATTRS = {2130968865};
    public static final int[] LOWER_P_ATTRS = {2130968817, 2130968820};
    /**
     * Its first value, 16842970, is also the second value of UPPER_W_ATTRS.
     */
    public static final int[] LOWER_R_ATTRS = {16842970, 16843039, 16843296, 16843364, 2130968661, 2130968679, 2130968699,
            2130968744, 2130968756, 2130968770, 2130968836, 2130968837, 2130968847, 2130968848, 2130968871, 2130968876,
            2130968947};
    /**
     * Its last value, 2130968830, also appears in both UPPER_M_ATTRS and UPPER_P_ATTRS.
     */
    public static final int[] UPPER_I_ATTRS = {16842930, 16843126, 16843131, 16843362, 2130968830};
    public static final int[] UPPER_Q_ATTRS = {16843044, 16843045, 16843074, 2130968855, 2130968862, 2130968877, 2130968878,
            2130968880, 2130968911, 2130968912, 2130968913, 2130968936, 2130968937, 2130968938};
    public static final int[] LOWER_K_ATTRS = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 2130968733, 2130968897, 2130968941};
    /**
     * Shares 2130968681 to 2130968686, 2130968793, 2130968830, 2130968872 and 2130968919 with
     * UPPER_M_ATTRS.
     */
    public static final int[] UPPER_P_ATTRS = {16842927, 16843072, 2130968645, 2130968663, 2130968664, 2130968681, 2130968682,
            2130968683, 2130968684, 2130968685, 2130968686, 2130968793, 2130968794, 2130968796, 2130968812, 2130968813,
            2130968830, 2130968872, 2130968873, 2130968874, 2130968919, 2130968921, 2130968922, 2130968923, 2130968924,
            2130968925, 2130968926, 2130968927, 2130968928};
    public static final int[] UPPER_W_ATTRS = {16842752, 16842970, 2130968818, 2130968819, 2130968909};
    public static final int[] UPPER_A_ATTRS = {16842964, 2130968628, 2130968629};
    /**
     * 16842960 also appears in UPPER_B_ATTRS and UPPER_X_ATTRS, and 16842994 also appears in
     * LOWER_Q_ATTRS.
     */
    public static final int[] UPPER_U_ATTRS = {16842960, 16842994, 16842995};
}
