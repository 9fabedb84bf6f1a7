package app.ui;

/**
 * Creates the security contexts entered for the default measurement service.
 */
public final class SecurityContextFactory extends ThreadBoundHolder {
    @Override
    public Object create() {
        return new DefaultMeasurementService(null);
    }
}
