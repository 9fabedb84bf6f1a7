package app.ui;

/**
 * The member through which a reference is set.
 */
public abstract class MemberDescriptor {
}
