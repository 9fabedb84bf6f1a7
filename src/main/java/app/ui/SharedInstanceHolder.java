/*
 * Exposes one eagerly created, deprecated LegacyBase subclass instance as a constant.
 */
package app.ui;

@Deprecated
public final class SharedInstanceHolder extends LegacyBase {

    public final static SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

}
