/*
 * Deprecated abstract StdDeserializerBase that only passes its class to the parent constructor.
 */
package app.ui;

@Deprecated
public abstract class TypedBase<T> extends StdDeserializerBase<T> {
	public TypedBase(Class<?> cls) {
		super(cls);
	}
}
