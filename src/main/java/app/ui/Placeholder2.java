/*
 * An empty class with no members beyond the implicit no-argument constructor.
 */
package app.ui;

public class Placeholder2
{
}
