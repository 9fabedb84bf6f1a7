package app.ui;

/**
 * An extension field of ContainingType messages whose values are of type Type.
 */
public abstract class ExtensionBase<ContainingType extends MessageBase2, Type> {
}
