package app.ui;

/**
 * A component whose callback is told, through dispatch, the outcome of the work it started.
 */
public class HostComponent {
    public final DispatchHandler callback;

    public HostComponent(DispatchHandler callback) {
        this.callback = callback;
    }
}
