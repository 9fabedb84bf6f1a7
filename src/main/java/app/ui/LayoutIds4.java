/*
 * Six static final int constants, inlined into each reading class at compile time.
 */
package app.ui;

public final class LayoutIds4 {
   public static final int cardLayout = 2131427383;
   public static final int menuLayout = 2131427370;
   public static final int navLayout = 2131427379;
   public static final int stripLayout = 2131427378;
   public static final int titleLayout = 2131427371;
   public static final int toolbarLayout = 2131427384;
}
