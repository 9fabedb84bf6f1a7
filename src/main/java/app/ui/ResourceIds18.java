/*
 * Android resource ID constants. Their values must match the IDs in the built resources, and as
 * static final ints they are copied into the code that uses them when that code is compiled.
 */
package app.ui;

public final class ResourceIds18 {
   public static final int wideIconId = 2131230853;
   public static final int narrowIconId = 2131230852;
   public static final int largeTextId = 2131230850;
   public static final int smallTextId = 2131230848;
   public static final int defaultPaddingId = 2131230843;
   public static final int tabIconId = 2131230847;
   public static final int buttonId = 2131230851;
   public static final int titleId = 2131230846;
   public static final int subtitleId = 2131230849;
   public static final int dividerId = 2131230845;
   public static final int spacerId = 2131230844;
   public static final int toolbarId = 2131230854;
}
