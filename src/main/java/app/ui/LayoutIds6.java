/*
 * Copies five view ids from the R class into named int constants.
 */
package app.ui;

public final class LayoutIds6 {

    public static final int idContent = R.id.content;
    public static final int idPrimary = R.id.primary;
    public static final int idSecondary = R.id.secondary;
    public static final int idHeader = R.id.header;
    public static final int idFooter = R.id.footer;
}
