/*
 * Extends Invocable, redeclaring invoke(int, Object...) without adding members.
 */
package app.ui;

public interface ExtendedInvocable extends Invocable {
    @Override
    public Object invoke(int id, Object... args);
}
