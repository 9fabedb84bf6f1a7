package app.ui;

/** Compat holder of a platform accessibility node provider. */
public class AccessibilityProviderCompat {

    public final Object provider;

    public AccessibilityProviderCompat(Object provider) {
        this.provider = provider;
    }
}
