package app.ui;

/**
 * A property that belongs to one view: it is written when no view is active, or when the active
 * view is its view or a subclass of it; otherwise it is left out.
 */
public class SingleViewProperty extends BeanProperty {
    public final BeanProperty delegate;
    public final Class<?> view;

    public SingleViewProperty(BeanProperty delegate, Class<?> view) {
        super(delegate);
        this.delegate = delegate;
        this.view = view;
    }

    @Override
    public BeanProperty withSerializer2(JsonSerializer<Object> serializer) {
        return new SingleViewProperty(delegate.withSerializer2(serializer), view);
    }

    @Override
    public void writeProperty(Object bean, JsonGenerator generator, SerializerContext provider) throws Exception {
        Class<?> activeView = provider.getRawClass();
        if (activeView == null || view.isAssignableFrom(activeView)) {
            delegate.writeProperty(bean, generator, provider);
        }
    }
}
