/*
 * Holds integer resource identifiers for lookups elsewhere in the app. Each ID_ name spells its
 * own value in hexadecimal, for example ID_7F060000 is 0x7F060000, which is 2131099648. The fields
 * are listed out of numeric order; eight of them get their values in the static initializer, and
 * one style id is copied from R.
 */
package app.ui;

/**
 * Resources IDs
 */
public final class ResourceIds {
    /**
     * 2131230840 is 0x7F080078, outside the 0x7F06 block the ID_ fields use.
     */
    public static final int firstResourceId = 2131230840;
    /**
     * Sits 16 above firstResourceId, at 0x7F080088.
     */
    public static final int secondResourceId = 2131230856;

    // Resource identifiers; some are assigned in the static initializer rather than as compile-time constants.
    public static final int ID_7F060021 = 2131099681;
    public static final int ID_7F060064 = 2131099748;
    public static final int ID_7F060015 = 2131099669;
    public static final int ID_7F060058 = 2131099736;
    public static final int ID_7F06000A = 2131099658;
    public static final int ID_7F06004D = 2131099725;
    public static final int ID_7F060019 = 2131099673;
    public static final int ID_7F06005C = 2131099740;
    public static final int ID_7F060009 = 2131099657;
    public static final int ID_7F06004C = 2131099724;
    public static final int ID_7F060040 = 2131099712;
    public static final int ID_7F060018 = 2131099672;
    public static final int ID_7F06005B = 2131099739;
    public static final int ID_7F060007 = 2131099655;
    public static final int ID_7F06004A = 2131099722;
    public static final int ID_7F06001C = 2131099676;
    public static final int ID_7F06005F = 2131099743;
    public static final int ID_7F06003E = 2131099710;
    public static final int ID_7F060005 = 2131099653;
    public static final int ID_7F060048 = 2131099720;
    /**
     * As a blank final it is not a constant variable, so other classes do not inline it and it
     * cannot serve as a switch case label; readers get the value when ResourceIds is initialized.
     */
    public static final int ID_7F060037;
    public static final int ID_7F06006B = 2131099755;
    /**
     * Lowest of the block: suffix 0x0000 adds nothing, giving exactly 2131099648.
     */
    public static final int ID_7F060000 = 2131099648;
    public static final int ID_7F060043 = 2131099715;
    public static final int ID_7F060011 = 2131099665;
    public static final int ID_7F060054 = 2131099732;
    public static final int ID_7F060010 = 2131099664;
    public static final int ID_7F060053 = 2131099731;
    public static final int ID_7F06001F = 2131099679;
    public static final int ID_7F060062 = 2131099746;
    public static final int ID_7F06001D = 2131099677;
    public static final int ID_7F060060 = 2131099744;
    public static final int ID_7F06000C = 2131099660;
    public static final int ID_7F06004F = 2131099727;
    public static final int ID_7F060039;
    /**
     * Highest ID_ value: 0x6D is 109, so 2131099648 + 109 = 2131099757.
     */
    public static final int ID_7F06006D = 2131099757;
    public static final int ID_7F060038;
    public static final int ID_7F06006C = 2131099756;
    public static final int ID_7F060022 = 2131099682;
    public static final int ID_7F060065 = 2131099749;
    public static final int ID_7F06003A;
    public static final int ID_7F060020 = 2131099680;
    public static final int ID_7F060063 = 2131099747;
    public static final int ID_7F060016 = 2131099670;
    public static final int ID_7F060059 = 2131099737;
    public static final int ID_7F060023 = 2131099683;
    public static final int ID_7F060066 = 2131099750;
    /**
     * 0x36 is 54, so 2131099648 + 54 = 2131099702, one above ID_7F060035 as set in the static
     * block.
     */
    public static final int ID_7F060036 = 2131099702;
    public static final int ID_7F06006A = 2131099754;
    public static final int ID_7F06003D;
    public static final int ID_7F060024 = 2131099684;
    public static final int ID_7F060067 = 2131099751;
    public static final int ID_7F060004 = 2131099652;
    public static final int ID_7F060047 = 2131099719;
    public static final int ID_7F06000D = 2131099661;
    public static final int ID_7F060050 = 2131099728;
    public static final int ID_7F06003B;
    public static final int ID_7F060014 = 2131099668;
    public static final int ID_7F060057 = 2131099735;
    public static final int ID_7F06003F = 2131099711;
    public static final int ID_7F06000F = 2131099663;
    public static final int ID_7F060052 = 2131099730;
    public static final int ID_7F060008 = 2131099656;
    public static final int ID_7F06004B = 2131099723;
    public static final int ID_7F06000E = 2131099662;
    public static final int ID_7F060051 = 2131099729;
    public static final int ID_7F06001E = 2131099678;
    public static final int ID_7F060061 = 2131099745;
    public static final int ID_7F060041 = 2131099713;
    public static final int ID_7F060012 = 2131099666;
    public static final int ID_7F060055 = 2131099733;
    public static final int ID_7F060003 = 2131099651;
    public static final int ID_7F060046 = 2131099718;
    public static final int ID_7F06001A = 2131099674;
    public static final int ID_7F060042 = 2131099714;
    public static final int ID_7F06005D = 2131099741;
    public static final int ID_7F060006 = 2131099654;
    public static final int ID_7F060049 = 2131099721;
    public static final int ID_7F06001B = 2131099675;
    public static final int ID_7F06005E = 2131099742;
    public static final int ID_7F060002 = 2131099650;
    public static final int ID_7F060045 = 2131099717;
    public static final int ID_7F060001 = 2131099649;
    public static final int ID_7F060044 = 2131099716;
    public static final int ID_7F060025 = 2131099685;
    public static final int ID_7F060068 = 2131099752;
    public static final int ID_7F06000B = 2131099659;
    public static final int ID_7F06004E = 2131099726;
    public static final int ID_7F060017 = 2131099671;
    public static final int ID_7F06005A = 2131099738;
    public static final int ID_7F06003C;
    /**
     * The lowest of the eight set in the static block.
     */
    public static final int ID_7F060035;
    public static final int ID_7F060069 = 2131099753;
    public static final int ID_7F060013 = 2131099667;
    public static final int ID_7F060056 = 2131099734;

    static {
        // Assignment order here does not matter to other classes, since class initialization
        // finishes before they can read these fields.
        ID_7F060037 = 2131099703;
        ID_7F060039 = 2131099705;
        ID_7F060038 = 2131099704;
        ID_7F06003A = 2131099706;
        ID_7F06003D = 2131099709;
        ID_7F06003B = 2131099707;
        ID_7F06003C = 2131099708;
        // These values still match their names in hex; 0x35 is 53, giving 2131099701.
        ID_7F060035 = 2131099701;
    }

    /** Default style of an inset frame layout. */
    public static final int DEFAULT_STYLE_RES = R.style.Widget_Design_ScrimInsetsFrameLayout;
}
