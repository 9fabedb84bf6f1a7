/*
 * Deprecated subclass of SchemaVisitor that adds no members of its own.
 */
package app.ui;

@Deprecated
public class LegacyHolder extends SchemaVisitor {
}
