/*
 * Carries out map-source operations on ImmutableLinkedMap values through numbered codes, with the
 * three getters routed through the same dispatcher. Cases return an empty mutable copy, a negated
 * flag, the value itself, or a merge result. A merge leaves the target as it is when the other map
 * is empty. Otherwise it first copies the target when a flag query on it returns false. Codes that
 * match no case give null.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

/**
 * Operations on {@link ImmutableLinkedMap} data.
 */
public final class MapOperations implements MapSource
{
	@Override
	public final Map<?, ?> getFirstMap( final Object data )
	{
		return (Map<?, ?>) dispatch(190057, data);
	}

	@Override
	public final Map<?, ?> getSecondMap( final Object data )
	{
		return (Map<?, ?>) dispatch(180607, data);
	}

	@Override
	public final MultiMap<?, ?> getPairs( final Object data )
	{
		return (MultiMap<?, ?>) dispatch(33706, data);
	}

	@Override
	public Object invoke(int operation, Object... args) {
		return dispatch(operation, args);
	}

	private Object dispatch(int op, Object... args) {
		switch( op % (0xb0918c43 ^ DispatchKey.value()) ) {
			case 360: {
				((Integer) args[0]).intValue();
				Object data = args[1];
				ImmutableLinkedMap first = (ImmutableLinkedMap) data;
				// An empty map gives 0; a map with any entry ends in NoSuchMethodError.
				if( !first.isEmpty() )
				{
					Iterator<?> it = first.entrySet().iterator();
					if( it.hasNext() )
					{
						Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
						entry.getKey();
						entry.getValue();
						throw new NoSuchMethodError();
					}
				}

				return 0;
			}
			case 375: {
				Object data = args[0];
				// The argument is ignored, and a mutable copy of the empty map is returned.
				return ImmutableLinkedMap.empty().mutableCopy();
			}
			case 469:{
				Object data = args[0];
				return !(Boolean) ((ImmutableLinkedMap) data).invoke(176849);
			}
			case 577:{
				Object data = args[0];
				return (ImmutableLinkedMap) data;
			}
			case 601:{
				Object data = args[0];
				return (ImmutableLinkedMap) data;
			}
			case 829:{
				Object data = args[0];
				Object merge = args[1];
				ImmutableLinkedMap map = (ImmutableLinkedMap) data;
				ImmutableLinkedMap other = (ImmutableLinkedMap) merge;
				// When the other map is empty, the same target instance comes back unchanged.
				if( !other.isEmpty() )
				{
					if( !(Boolean) map.invoke(265273) )
					{
						// When the flag call returns false, the copy receives the merge and is
						// returned in place of the argument.
						map = map.mutableCopy();
					}
					map.mergeFrom( other );
				}
				return map;
			}
			case 1319: {
				Object data = args[0];
				((ImmutableLinkedMap) data).invoke(240011);
				// The call is made only for its effect on the map; the same object is returned.
				return data;
			}
			case 2126: {
				Object data = args[0];
				throw new NoSuchMethodError();
			}
		}
		return null;
	}
}
