package app.ui;

/**
 * The deserialization settings that the type resolution hooks read.
 */
public abstract class dDM {
}
