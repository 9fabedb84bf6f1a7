/*
 * Pairs a Key tag with a values array, which is stored as passed and not copied.
 */
package app.ui;

@SuppressWarnings("unchecked")
public class TypedArgs<Data>
{	
	public final Key tag;
	public final Data[] values;
	
	public TypedArgs(Key tag, Data... values)
	{
		this.tag = tag;
		this.values = values;
	}
	
}
