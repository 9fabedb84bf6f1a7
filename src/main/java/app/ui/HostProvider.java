package app.ui;

/**
 * Accessibility support of a list: it gives the list whose layout describes and acts on the items,
 * and code 2 tells whether item events are to be ignored for now, while data changes wait for the
 * next layout.
 */
public class HostProvider {

    public final LayoutHost provider;

    public HostProvider(LayoutHost provider) {
        this.provider = provider;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: // shouldIgnore
                return provider.updatePending;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
