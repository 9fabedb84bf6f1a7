/*
 * Gathers integer view identifiers as constants: ninety-five numbered VIEW_ID fields with literal
 * values, followed by fourteen named fields copied from R.id. The class has no methods and no
 * state beyond these fields. All ninety-five literals are distinct and lie between 2131296263 and
 * 2131296476, but the numbering in the names follows neither the values nor any visible order, so
 * one constant cannot be derived from another by arithmetic.
 */
package app.ui;

public final class ViewIds {
    /**
     * Literal static final ints are compile-time constants, so javac copies them into every class
     * that reads them; changing a value here has no effect on such a class until it is recompiled.
     */
    public static final int VIEW_ID_1 = 2131296344;
    public static final int VIEW_ID_2 = 2131296449;
    public static final int VIEW_ID_3 = 2131296291;
    public static final int VIEW_ID_4 = 2131296426;
    public static final int VIEW_ID_5 = 2131296273;
    public static final int VIEW_ID_6 = 2131296413;
    public static final int VIEW_ID_7 = 2131296310;
    public static final int VIEW_ID_8 = 2131296437;
    public static final int VIEW_ID_9 = 2131296272;
    public static final int VIEW_ID_10 = 2131296411;
    public static final int VIEW_ID_11 = 2131296388;
    public static final int VIEW_ID_12 = 2131296309;
    public static final int VIEW_ID_13 = 2131296436;
    public static final int VIEW_ID_14 = 2131296270;
    public static final int VIEW_ID_15 = 2131296409;
    public static final int VIEW_ID_16 = 2131296322;
    public static final int VIEW_ID_17 = 2131296443;
    public static final int VIEW_ID_18 = 2131296386;
    public static final int VIEW_ID_19 = 2131296268;
    public static final int VIEW_ID_20 = 2131296403;
    public static final int VIEW_ID_21 = 2131296362;
    public static final int VIEW_ID_22 = 2131296468;
    public static final int VIEW_ID_23 = 2131296263;
    public static final int VIEW_ID_24 = 2131296393;
    public static final int VIEW_ID_25 = 2131296281;
    public static final int VIEW_ID_26 = 2131296420;
    public static final int VIEW_ID_27 = 2131296280;
    public static final int VIEW_ID_28 = 2131296419;
    public static final int VIEW_ID_29 = 2131296335;
    public static final int VIEW_ID_30 = 2131296447;
    public static final int VIEW_ID_31 = 2131296325;
    public static final int VIEW_ID_32 = 2131296445;
    public static final int VIEW_ID_33 = 2131296275;
    public static final int VIEW_ID_34 = 2131296415;
    public static final int VIEW_ID_35 = 2131296368;
    public static final int VIEW_ID_36 = 2131296476;
    public static final int VIEW_ID_37 = 2131296367;
    public static final int VIEW_ID_38 = 2131296469;
    public static final int VIEW_ID_39 = 2131296351;
    public static final int VIEW_ID_40 = 2131296450;
    public static final int VIEW_ID_41 = 2131296369;
    public static final int VIEW_ID_42 = 2131296343;
    public static final int VIEW_ID_43 = 2131296448;
    public static final int VIEW_ID_44 = 2131296297;
    public static final int VIEW_ID_45 = 2131296434;
    public static final int VIEW_ID_46 = 2131296354;
    public static final int VIEW_ID_47 = 2131296454;
    public static final int VIEW_ID_48 = 2131296361;
    public static final int VIEW_ID_49 = 2131296459;
    public static final int VIEW_ID_50 = 2131296382;
    public static final int VIEW_ID_51 = 2131296356;
    public static final int VIEW_ID_52 = 2131296455;
    public static final int VIEW_ID_53 = 2131296267;
    public static final int VIEW_ID_54 = 2131296402;
    public static final int VIEW_ID_55 = 2131296276;
    public static final int VIEW_ID_56 = 2131296416;
    public static final int VIEW_ID_57 = 2131296370;
    public static final int VIEW_ID_58 = 2131296286;
    public static final int VIEW_ID_59 = 2131296424;
    public static final int VIEW_ID_60 = 2131296387;
    public static final int VIEW_ID_61 = 2131296278;
    public static final int VIEW_ID_62 = 2131296418;
    public static final int VIEW_ID_63 = 2131296271;
    public static final int VIEW_ID_64 = 2131296410;
    public static final int VIEW_ID_65 = 2131296277;
    public static final int VIEW_ID_66 = 2131296417;
    public static final int VIEW_ID_67 = 2131296326;
    public static final int VIEW_ID_68 = 2131296446;
    public static final int VIEW_ID_69 = 2131296389;
    public static final int VIEW_ID_70 = 2131296282;
    public static final int VIEW_ID_71 = 2131296421;
    public static final int VIEW_ID_72 = 2131296266;
    public static final int VIEW_ID_73 = 2131296399;
    public static final int VIEW_ID_74 = 2131296390;
    public static final int VIEW_ID_75 = 2131296317;
    public static final int VIEW_ID_76 = 2131296438;
    public static final int VIEW_ID_77 = 2131296269;
    public static final int VIEW_ID_78 = 2131296407;
    public static final int VIEW_ID_79 = 2131296321;
    public static final int VIEW_ID_80 = 2131296442;
    public static final int VIEW_ID_81 = 2131296265;
    public static final int VIEW_ID_82 = 2131296398;
    public static final int VIEW_ID_83 = 2131296264;
    public static final int VIEW_ID_84 = 2131296397;
    public static final int VIEW_ID_85 = 2131296357;
    public static final int VIEW_ID_86 = 2131296456;
    public static final int VIEW_ID_87 = 2131296274;
    public static final int VIEW_ID_88 = 2131296414;
    public static final int VIEW_ID_89 = 2131296300;
    public static final int VIEW_ID_90 = 2131296435;
    public static final int VIEW_ID_91 = 2131296375;
    public static final int VIEW_ID_92 = 2131296360;
    public static final int VIEW_ID_93 = 2131296457;
    public static final int VIEW_ID_94 = 2131296283;
    public static final int VIEW_ID_95 = 2131296422;

    /** View tags and view ids taken from the resources the build generates. */
    public static final int transformTag = R.id.transition_transform;
    /**
     * Unlike the literals above, these take the R.id values when ViewIds is initialized, unless
     * those R.id fields are themselves compile-time constants, in which case they too are inlined
     * into readers.
     */
    public static final int matrixStateTag = R.id.parent_matrix;
    public static final int mirrorOverlayTag = R.id.ghost_view;
    public static final int viewId04 = R.id.save_scale_type;
    public static final int viewId35 = R.id.save_image_matrix;
    /**
     * viewId01 and the next field both hold R.id.transition_position, so a check against either
     * one matches the same view or tag.
     */
    public static final int viewId01 = R.id.transition_position;
    public static final int transitionPosition = R.id.transition_position;
    public static final int icon = R.id.icon;
    public static final int largeLabel = R.id.largeLabel;
    public static final int smallLabel = R.id.smallLabel;
    public static final int coordinator = R.id.coordinator;
    public static final int designBottomSheet = R.id.design_bottom_sheet;
    public static final int touchOutside = R.id.touch_outside;
    /**
     * The field is bound to R.id.status_bar_latest_event_content, so code using it addresses that
     * resource id, whatever its own name suggests.
     */
    public static final int backgroundView = R.id.status_bar_latest_event_content;
}
