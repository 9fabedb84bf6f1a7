/*
 * Binds a menu item click to a public method, looked up by name on a target object, that takes a
 * single MenuItem, and invokes it reflectively on each click. The lookup happens once in the
 * constructor, so a missing or mismatched method fails early as an InflateException. Each click
 * then runs through an opcode switch keyed by DispatcherDef.key().
 */
package app.ui;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class<?>[] menuItemParamTypes = new Class[]{MenuItem.class};
    public Object target;
    public Method method;

    public MenuItemClickHandler(Object target, String methodName) {
        this.target = target;
        Class targetClass = target.getClass();

        try {
            // getMethod finds only public methods, inherited ones included, whose parameter list
            // is exactly (MenuItem).
            this.method = targetClass.getMethod(methodName, menuItemParamTypes);
        } catch (Exception e) {
            InflateException ex = new InflateException("Couldn\'t resolve menu item onClick handler " + methodName + " in class " + targetClass.getName());
            // The lookup failure is kept as the cause, so the original exception stays visible in
            // the stack trace.
            ex.initCause(e);
            throw ex;
        }
    }

    // Opcodes are reduced by the runtime key before a case is chosen.
    private Object dispatchClick(int opcode, Object... data) {
        switch (opcode % (0xb0918c43 ^ DispatcherDef.key())) {
            case 2289: {
                MenuItem item = (MenuItem) data[0];
                boolean handled;
                try {
                    // Starts as true, so a handler that returns void or any non-boolean type
                    // counts the click as handled.
                    handled = true;
                    // Only handlers declared to return boolean decide the result
                    if (this.method.getReturnType() == Boolean.TYPE) {
                        handled = ((Boolean) this.method.invoke(this.target, new Object[]{item})).booleanValue();
                    } else {
                        this.method.invoke(this.target, new Object[]{item});
                    }
                } catch (Exception e) {
                    // Reflection failures, including a handler exception wrapped in
                    // InvocationTargetException, are rethrown unchecked because onMenuItemClick
                    // cannot declare checked exceptions.
                    throw new RuntimeException(e);
                }
                return handled;
            }
            default:
                // Unmatched opcodes give null.
                return null;
        }
    }

    public Object dispatch(int opcode, Object... data) {
        return dispatchClick(opcode, data);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The return value is unboxed, so the opcode must reach the click case.
        return (Boolean) dispatchClick(14921, item);
    }
}
