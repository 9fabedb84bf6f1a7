package app.ui;

/**
 * The annotations found on a member, for the factories that read them.
 */
public abstract class Annotations {
}
