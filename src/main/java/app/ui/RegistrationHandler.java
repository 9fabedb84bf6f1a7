package app.ui;

/**
 * The holder that ModuleBase registers for ThreadLocalRegistry: entering a ThreadLocalRegistry
 * context takes a new registry from it.
 */
public final class RegistrationHandler extends ThreadBoundHolder {

    @Override
    public Object create() {
        return new ThreadLocalRegistry();
    }
}
