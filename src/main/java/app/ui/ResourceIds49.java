/*
 * Holds int constants for Android resource ids: fifteen literal values and three layout ids taken
 * from the generated R class.
 */
package app.ui;

public final class ResourceIds49 {
   /**
    * These are fixed literals, so unlike the R.layout fields below they do not follow changes to
    * the generated resource table.
    */
   public static final int resourceIdC = 2131427380;
   public static final int resourceIdE = 2131427379;
   public static final int resourceIdH = 2131427377;
   public static final int resourceIdI = 2131427378;
   public static final int resourceIdJ = 2131427384;
   public static final int resourceIdK = 2131427375;
   public static final int resourceIdM = 2131427370;
   public static final int resourceIdN = 2131427373;
   public static final int resourceIdQ = 2131427376;
   public static final int resourceIdR = 2131427382;
   public static final int resourceIdS = 2131427372;
   public static final int resourceIdT = 2131427371;
   public static final int resourceIdV = 2131427381;
   public static final int resourceIdD = 2131427383;
   public static final int resourceIdLowerC = 2131427374;

    /** Layouts of a decorated media notification. */
    public static final int compactLayout = R.layout.notification_template_big_media_narrow_custom;
    public static final int expandedLayout = R.layout.notification_template_big_media_custom;
    public static final int customContentLayout = R.layout.notification_template_media_custom;
}
