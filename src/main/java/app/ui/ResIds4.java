/*
 * Holds seven view ids from the generated R.id class under ordinal names, so code can refer to
 * those views through this one class's constants.
 */
package app.ui;

/**
 * Resource ids used within the code.
 */
public final class ResIds4 {

  public static final int primaryId = R.id.linear_layout;

  public static final int secondaryId = R.id.browse_page;

  public static final int tertiaryId = R.id.receive;

  public static final int quaternaryId = R.id.send;

  public static final int quinaryId = R.id.sidebarNavigation;

  public static final int senaryId = R.id.settings;

  public static final int septenaryId = R.id.rtc;
}
