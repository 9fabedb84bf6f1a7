/*
 * Property whose setValue treats the value as a Class, creates an instance through its no-argument
 * constructor and hands that instance to ProviderRegistry.accessInstance.
 */
package app.ui;

/**
 * 通过反射实例化给定类并交给{@link ProviderRegistry}。
 */
public final class ReflectiveInstantiator2 extends BaseProperty {

    public ReflectiveInstantiator2(Object aType) {
        super(aType);
    }

    @Override
    public void setValue(Object obj, Object value) {
        dispatch(154747, obj, value);
    }

    @Override
    public Object invoke(int token, Object ... d1) {
        return dispatch(token, d1);
    }

    public Object dispatch(int token, Object ... d1) {
        int key = token % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (key) {
            case 5:
                Object obj = d1[0];
                Object aType = d1[1];
                try {
                    ProviderRegistry providerRegistry = (ProviderRegistry) ProviderRegistry.accessInstance(230547, (ProviderRegistry)((Class<?>) aType).newInstance());
                } catch (Throwable t) {
                    // Any Throwable from the instantiation, the casts or the registry call is
                    // logged through Logger2 and swallowed, so this case returns normally.
                    Logger2.logDispatch(12670, t);
                }
                return null;
        }
        return super.invoke(key, d1);
    }
}
