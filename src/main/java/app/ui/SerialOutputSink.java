package app.ui;

/**
 * A serial output writer with the flattened dispatch entry point.
 */
public interface SerialOutputSink extends SerialWriter {

    Object dispatch(int methodId, Object... args);
}
