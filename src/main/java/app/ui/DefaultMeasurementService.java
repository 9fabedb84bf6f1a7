/*
 * SecurityContext subclass whose ClassAdapter constructor discards its argument and defers to the
 * no-argument constructor.
 */
package app.ui;

public class DefaultMeasurementService extends SecurityContext {

    public DefaultMeasurementService() {}
    public DefaultMeasurementService(ClassAdapter ignore) {
        this();
    }
}
