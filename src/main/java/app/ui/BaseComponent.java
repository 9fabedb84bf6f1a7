package app.ui;

/**
 * A component whose own cases are numbered apart from {@link InitializableComponent}'s: its
 * initialization work is case 27, which returns whether it handled the initialization itself,
 * and case 25 fails unless the component is initialized.
 */
public abstract class BaseComponent extends InitializableComponent {

    public BaseComponent(ComponentContext host) {
        super(host);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 21:
                // Initialization that may be handled by the component itself: its case 27.
                return dispatch(3185);
            case 22:
                // Initialization hook of a plain start: the same case 27.
                dispatch(3185);
                return null;
            case 25:
                // Fails unless initialized: the base's case 19.
                return super.dispatch(3177);
            default:
                return super.dispatch(key, args);
        }
    }
}
