/*
 * Holds 81 Android resource id constants. Each shares the high half 0x7F06, which marks one
 * resource type in the application package, and each name's suffix is the low 16-bit entry index
 * written in hex. The declarations are not in index order, so find a constant by its name rather
 * than its position.
 */
package app.ui;

// Resource ids, each named after its index within its resource type.
public final class ResourceIds55 {
    /**
     * 2131099682 is 0x7F060022, so the entry index is 0x22 and the name is RES_22.
     */
    public static final int RES_22 = 2131099682;
    public static final int RES_16 = 2131099670;
    /**
     * 2131099648 plus 0x66 (102) gives 2131099750, hence RES_66.
     */
    public static final int RES_66 = 2131099750;
    public static final int RES_0B = 2131099659;
    public static final int RES_5B = 2131099739;
    public static final int RES_1A = 2131099674;
    public static final int RES_6A = 2131099754;
    public static final int RES_0A = 2131099658;
    public static final int RES_5A = 2131099738;
    public static final int RES_4D = 2131099725;
    public static final int RES_19 = 2131099673;
    public static final int RES_69 = 2131099753;
    public static final int RES_08 = 2131099656;
    public static final int RES_58 = 2131099736;
    public static final int RES_1D = 2131099677;
    /**
     * 0x7F06006D is 2131099757, the highest index declared here.
     */
    public static final int RES_6D = 2131099757;
    public static final int RES_4B = 2131099723;
    public static final int RES_05 = 2131099653;
    public static final int RES_55 = 2131099733;
    public static final int RES_43 = 2131099715;
    /**
     * This is the base id 0x7F060000; every other constant equals it plus its hex suffix.
     */
    public static final int RES_00 = 2131099648;
    /**
     * 0x50 is 80, so RES_50 is 2131099648 + 80 = 2131099728.
     */
    public static final int RES_50 = 2131099728;
    public static final int RES_12 = 2131099666;
    public static final int RES_62 = 2131099746;
    public static final int RES_11 = 2131099665;
    public static final int RES_61 = 2131099745;
    public static final int RES_20 = 2131099680;
    public static final int RES_1E = 2131099678;
    public static final int RES_0D = 2131099661;
    public static final int RES_5D = 2131099741;
    public static final int RES_46 = 2131099718;
    public static final int RES_45 = 2131099717;
    public static final int RES_23 = 2131099683;
    public static final int RES_47 = 2131099719;
    public static final int RES_21 = 2131099681;
    public static final int RES_17 = 2131099671;
    public static final int RES_67 = 2131099751;
    public static final int RES_24 = 2131099684;
    public static final int RES_42 = 2131099714;
    public static final int RES_4A = 2131099722;
    public static final int RES_25 = 2131099685;
    public static final int RES_04 = 2131099652;
    public static final int RES_54 = 2131099732;
    public static final int RES_0E = 2131099662;
    public static final int RES_5E = 2131099742;
    public static final int RES_48 = 2131099720;
    public static final int RES_15 = 2131099669;
    public static final int RES_65 = 2131099749;
    public static final int RES_4C = 2131099724;
    public static final int RES_10 = 2131099664;
    public static final int RES_60 = 2131099744;
    public static final int RES_09 = 2131099657;
    public static final int RES_59 = 2131099737;
    public static final int RES_0F = 2131099663;
    public static final int RES_5F = 2131099743;
    public static final int RES_1F = 2131099679;
    public static final int RES_4E = 2131099726;
    public static final int RES_13 = 2131099667;
    public static final int RES_63 = 2131099747;
    public static final int RES_03 = 2131099651;
    public static final int RES_53 = 2131099731;
    public static final int RES_4F = 2131099727;
    public static final int RES_1B = 2131099675;
    public static final int RES_6B = 2131099755;
    public static final int RES_06 = 2131099654;
    public static final int RES_56 = 2131099734;
    public static final int RES_1C = 2131099676;
    public static final int RES_6C = 2131099756;
    public static final int RES_02 = 2131099650;
    public static final int RES_52 = 2131099730;
    public static final int RES_01 = 2131099649;
    public static final int RES_51 = 2131099729;
    public static final int RES_40 = 2131099712;
    public static final int RES_0C = 2131099660;
    public static final int RES_5C = 2131099740;
    public static final int RES_18 = 2131099672;
    public static final int RES_68 = 2131099752;
    public static final int RES_49 = 2131099721;
    public static final int RES_41 = 2131099713;
    public static final int RES_14 = 2131099668;
    public static final int RES_64 = 2131099748;
}
