/*
 * Interface that adds no members to ApiOptions; it only names a type.
 */
package app.ui;

public abstract interface Listener3 extends ApiOptions
{
}
