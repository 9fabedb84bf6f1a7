package app.ui;

/**
 * Receives a delivered request id and its extras; the call is selected by its code.
 */
public interface DeliveryReceiver {

    Object dispatch(int code, Object... args);
}
