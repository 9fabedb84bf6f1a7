/*
 * Holds a single compile-time integer resource identifier.
 */
package app.ui;

public final class LayoutIds7 {
  public static final int RES_ID = 2131034112;
}
