package app.ui;

/**
 * Callback that the posted result tasks report to; each call is selected by its code.
 */
public interface SdkHelper {

    Object dispatch(int code, Object... args);
}
