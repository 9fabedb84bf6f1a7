package app.ui;

/**
 * The class that declares a member.
 */
public abstract class ClassReference {
}
