/*
 * Deprecated abstract class that adds nothing and passes both constructor arguments on to
 * CachedBase.
 */
package app.ui;

@Deprecated
public abstract class LegacyBaseView extends CachedBase {
    public LegacyBaseView(FormatTarget context, int modes) {
        super(context, modes);
    }
}
