/*
 * A deprecated base for serializers of T that only forwards the handled class to SerializerBase.
 */
package app.ui;

@Deprecated
public abstract class LegacyTypeAdapter<T> extends SerializerBase<T>
{

    public LegacyTypeAdapter(Class<T> class1)
    {
        super(class1);
    }

    public LegacyTypeAdapter(Class<?> class1, boolean flag)
    {
        // The flag is ignored, and the class is cast unchecked to Class<T>.
        super((Class<T>)class1);
    }
}
