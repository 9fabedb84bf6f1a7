package app.ui;

/** Compat holder of a platform accessibility node provider. */
public class AccessibilityProviderCompat {

    public final Object provider;

    public AccessibilityProviderCompat(Object provider) {
        this.provider = provider;
    }

    /**
     * The node of the virtual view that holds the given kind of focus; none unless a subclass
     * keeps virtual views.
     */
    public NodeInfoCompat findNodeInfo(int focus) {
        return null;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: // the platform provider
                return provider;
            default:
                return null;
        }
    }
}
