/*
 * Declares no members; the final class holds nothing.
 */
package app.ui;

public final class ReservedConstants
{
}
