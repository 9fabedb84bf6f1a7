/*
 * Deprecated subclass of TypeRegistry that declares no members of its own.
 */
package app.ui;

@Deprecated
public class LegacyComponent extends TypeRegistry
{
}
