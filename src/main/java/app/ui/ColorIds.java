/*
 * Int constants, one per name, gathered in a final holder class that has no instance state.
 * Because each is a static final int initialized from a literal, it is a compile-time constant.
 * Java inlines it into every class that reads it, so those classes must be recompiled after a
 * value changes. The declarations are not in numeric order, so look up a constant by its name
 * rather than by scanning.
 */
package app.ui;

public final class ColorIds {
   /**
    * Each value equals color00's value plus the number in the constant's name. For example,
    * color33 is 2131099648 + 33 = 2131099681, and color107 is 2131099648 + 107 = 2131099755.
    */
   public static final int color33 = 2131099681;
   public static final int color21 = 2131099669;
   public static final int color100 = 2131099748;
   public static final int color10 = 2131099658;
   public static final int color89 = 2131099737;
   public static final int color25 = 2131099673;
   public static final int color104 = 2131099752;
   public static final int color09 = 2131099657;
   public static final int color88 = 2131099736;
   public static final int color75 = 2131099723;
   public static final int color24 = 2131099672;
   public static final int color103 = 2131099751;
   public static final int color07 = 2131099655;
   public static final int color85 = 2131099733;
   public static final int color28 = 2131099676;
   public static final int color107 = 2131099755;
   public static final int color73 = 2131099721;
   public static final int color05 = 2131099653;
   public static final int color83 = 2131099731;
   public static final int color66 = 2131099714;
   /**
    * This is the base the other constants count up from. color01 is one more, at 2131099649.
    */
   public static final int color00 = 2131099648;
   public static final int color78 = 2131099726;
   public static final int color17 = 2131099665;
   public static final int color96 = 2131099744;
   public static final int color16 = 2131099664;
   public static final int color95 = 2131099743;
   public static final int color31 = 2131099679;
   public static final int color29 = 2131099677;
   public static final int color108 = 2131099756;
   public static final int color12 = 2131099660;
   public static final int color91 = 2131099739;
   public static final int color68 = 2131099716;
   public static final int color67 = 2131099715;
   public static final int color34 = 2131099682;
   public static final int color69 = 2131099717;
   public static final int color32 = 2131099680;
   public static final int color22 = 2131099670;
   public static final int color101 = 2131099749;
   public static final int color35 = 2131099683;
   public static final int color65 = 2131099713;
   public static final int color72 = 2131099720;
   public static final int color36 = 2131099684;
   public static final int color04 = 2131099652;
   public static final int color82 = 2131099730;
   public static final int color13 = 2131099661;
   public static final int color92 = 2131099740;
   public static final int color70 = 2131099718;
   public static final int color20 = 2131099668;
   public static final int color99 = 2131099747;
   public static final int color74 = 2131099722;
   public static final int color15 = 2131099663;
   public static final int color94 = 2131099742;
   public static final int color08 = 2131099656;
   public static final int color86 = 2131099734;
   public static final int color14 = 2131099662;
   public static final int color93 = 2131099741;
   public static final int color30 = 2131099678;
   public static final int color109 = 2131099757;
   public static final int color76 = 2131099724;
   public static final int color18 = 2131099666;
   public static final int color97 = 2131099745;
   public static final int color03 = 2131099651;
   public static final int color81 = 2131099729;
   public static final int color77 = 2131099725;
   public static final int color26 = 2131099674;
   public static final int color105 = 2131099753;
   public static final int color06 = 2131099654;
   public static final int color84 = 2131099732;
   public static final int color27 = 2131099675;
   public static final int color106 = 2131099754;
   public static final int color02 = 2131099650;
   public static final int color80 = 2131099728;
   public static final int color01 = 2131099649;
   public static final int color79 = 2131099727;
   public static final int color37 = 2131099685;
   public static final int color11 = 2131099659;
   public static final int color90 = 2131099738;
   public static final int color23 = 2131099671;
   public static final int color102 = 2131099750;
   public static final int color71 = 2131099719;
   /**
    * Names jump from color37 to color64, and color87 is also absent. Values at those offsets from
    * color00 have no constant here.
    */
   public static final int color64 = 2131099712;
   public static final int color19 = 2131099667;
   public static final int color98 = 2131099746;

   /**
    * The public no-argument constructor builds an instance that holds nothing, because all members
    * are static.
    */
   public ColorIds() {
   }
}
