/*
 * Creates objects of one class through its no-argument constructor and reports failures as
 * RuntimeException carrying the class name and cause message; unmatched selectors fall through to
 * BaseInstantiator.
 */
package app.ui;

public class ReflectiveInstantiator extends BaseInstantiator {
    public final Class targetClass;

    public ReflectiveInstantiator(Class clazz) {
        super(new Class[0]);
        this.targetClass = clazz;
    }

    private Object dispatch(int case_id, Object... params) {
        Object object;
        int i = case_id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (i) {
            case 1:
                Object[] args = (Object[]) params[0];
                try {
                    // Class.newInstance needs an accessible no-argument constructor; for example,
                    // an abstract class gives the instantiation error message.
                    object = this.targetClass.newInstance();
                    return object;
                } catch (InstantiationException e) {
                    throw new RuntimeException("Default constructor instantiation error for " + this.targetClass.getName() + " (" + e.getMessage() + ")");
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Default constructor illegal access error for " + this.targetClass.getName() + " (" + e.getMessage() + ")");
                }
            case 2909:
                // Uses Class.toString, so a class a.B yields "class a.B default constructor".
                object = this.targetClass + " default constructor";
                break;
            default:
                object = super.invoke(i, params);
        }
        return object;
    }

    @Override
    public Object invoke(int case_id, Object... params) {
        return dispatch(case_id, params);
    }

    @Override
    public String toString() {
        return (String) dispatch(103965);
    }
}
