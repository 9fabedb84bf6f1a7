package app.ui;

/** Frame metrics collection where the platform has none: nothing is recorded and no metrics are given. */
public class MetricsBase {

    public MetricsBase(Object unused) {
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
