/*
 * A deprecated subclass that adds no members to BaseType.
 */
package app.ui;

@Deprecated
public class LegacyBase4 extends BaseType
{
	
}
