/*
 * Property wrapper whose put forwards the key and value to dispatch; codes with no case here fall
 * through to BaseProperty.
 */
package app.ui;

public final class ClassAdapter extends BaseProperty
{
    public ClassAdapter(Object obj)
    {
        super(obj);
    }

    @Override
    public void put(Object key, Object value) {
        dispatch(18953, key, value);
    }

    @Override
    public Object dispatch(int m, Object... __d) {
        int key = m % (0xb0918c43 ^ DispatchKey.seed());
        switch (key) {
            default: {
                return super.dispatch(key, __d);
            }

            case 5:
            {
                Object data = null;
                final Object classType;
                data = __d[0];
                classType = __d[1];
                // Finds the thread-bound holder for the class in __d[1], acquires it and hands it
                // to SecurityContext.accessInstance; the case then returns null.
                SecurityContext rc = (SecurityContext) SecurityContext.accessInstance(167379, (SecurityContext) ThreadBoundHolder.forClass((Class) classType).acquire());
                return null;
            }
        }
    }
}
