/*
 * Binds a target object to an EventDispatcher that ClassRegistry looks up by the target's class.
 * The binding branch forwards a DataSource and a LifecycleEvent, together with the target, to that
 * dispatcher.
 */
package app.ui;

public class ObjectBinder implements Bindable
{
    public final Object target;
    public final EventDispatcher converter;

    private Object bindAction(int i, Object...args)
    {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
          case 471:
             {
                DataSource source = (DataSource) args[0];
                LifecycleEvent type = (LifecycleEvent) args[1];
                converter.dispatch(12633, new Object[]{source, type, target});
                return null;
            }
          default:
             {
                return null;
            }
        }
    }

    public ObjectBinder(Object target)
    {
        this.target = target;
        // The dispatcher is resolved once, from the target's runtime class, so a null target fails
        // here with NullPointerException.
        this.converter = (EventDispatcher) ClassRegistry.instance.dispatch(12633, this.target.getClass());
    }

    @Override
    public Object dispatch(int __barcode, Object...args)
    {
        return bindAction(__barcode, args);
    }
}
