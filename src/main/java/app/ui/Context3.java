package app.ui;

/**
 * On/off features of a JSON generator; the generator base keeps none of them itself.
 */
public enum Context3 {
}
