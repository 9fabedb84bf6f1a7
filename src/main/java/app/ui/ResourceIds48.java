/*
 * Holds three consecutive integer resource IDs as compile-time constants.
 */
package app.ui;

/**
 * Android resource IDs.
 */
public final class ResourceIds48 {

  public static final int idPrimary = 2131034112;
  public static final int idTertiary = 2131034113;
  public static final int idSecondary = 2131034114;
}
