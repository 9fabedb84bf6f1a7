package app.ui;

/**
 * A property that belongs to several views: it is written when no view is active, or when the
 * active view is one of its views or a subclass of one; otherwise it is left out.
 */
public class MultiViewProperty extends BeanProperty {
    public final BeanProperty delegate;
    public final Class<?>[] views;

    public MultiViewProperty(BeanProperty delegate, Class<?>[] views) {
        super(delegate);
        this.delegate = delegate;
        this.views = views;
    }

    @Override
    public BeanProperty withSerializer2(JsonSerializer<Object> serializer) {
        return new MultiViewProperty(delegate.withSerializer2(serializer), views);
    }

    @Override
    public void writeProperty(Object bean, JsonGenerator generator, SerializerContext provider) throws Exception {
        Class<?> activeView = provider.getRawClass();
        if (activeView != null) {
            boolean inView = false;
            for (Class<?> view : views) {
                if (view.isAssignableFrom(activeView)) {
                    inView = true;
                    break;
                }
            }
            if (!inView) {
                return;
            }
        }
        delegate.writeProperty(bean, generator, provider);
    }
}
