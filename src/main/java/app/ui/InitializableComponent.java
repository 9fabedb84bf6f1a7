package app.ui;

/**
 * Component that registers itself with its host and can be initialized only once.
 */
public abstract class InitializableComponent extends MenuWrapper {

    public boolean initialized;

    public InitializableComponent(final ComponentContext componentContext) {
        super(componentContext);
        // Registration runs from this constructor, before any subclass constructor has set its
        // fields.
        super.host.dispatch(303172, this);
    }

    private Object handle(final int key, final Object... args) {
        // Only the query case sets a value. All other handled cases return null.
        Boolean result = null;
        final int method = key % (0xb0918c43 ^ DispatchSeed.get());
        switch (method) {
            case 18:
                // Whether the component is initialized
                result = initialized;
                break;
            case 19:
                // Fails unless the component is initialized
                if (!(Boolean) dispatch(66336)) {
                    throw new IllegalStateException("Not initialized");
                }
                break;
            case 20: {
                // Initializes the component, running the initialization hook first
                if (initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // The hook runs before the container call and the flag. If either throws,
                // initialized stays false and initialization can be retried.
                dispatch(126342);
                super.host.dispatch(151616);
                initialized = true;
                break;
            }
            case 22:
                // Initialization hook, empty by default
                break;
            case 23:
                // Initializes the component unless a subclass reports it handled this itself
                if (initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // When this returns true, the container is not called and initialized stays false.
                if (!(Boolean) dispatch(211607)) {
                    super.host.dispatch(56876);
                    initialized = true;
                }
                break;
            default:
                return super.dispatch(method, args);
        }
        return result;
    }

    @Override
    public Object dispatch(final int key, final Object... args) {
        return handle(key, args);
    }

    /** This class's own cases, for subclasses that number their cases over it. */
    public Object invoke(final int key, final Object... args) {
        return handle(key, args);
    }
}
