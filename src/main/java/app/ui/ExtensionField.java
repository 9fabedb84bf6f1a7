/*
 * Declares a final generic extension type over ExtensionBase that adds no members.
 */
package app.ui;

public final class ExtensionField<
	ContainingType extends MessageBase2,
	Type>
	extends ExtensionBase<ContainingType, Type> {}
