/*
 * Deprecated mutable holder that pairs an integer size with a text label.
 */
package app.ui;

@Deprecated
public final class LegacyRecord
{
    public int size;
    public String label;
}
