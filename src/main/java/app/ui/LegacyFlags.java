/*
 * Holds one deprecated bit-mask constant for option flags.
 */
package app.ui;

@Deprecated
public final class LegacyFlags {

    @Deprecated
    public static final int OPTION_MASK = 0x200;
}
