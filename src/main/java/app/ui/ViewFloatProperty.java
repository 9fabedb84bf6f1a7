/*
 * Exposes a float of a View through android.util.Property so that property animations can get and
 * set it. get and set hand their arguments to route under fixed opcodes. Each of route's cases
 * either re-enters route through dispatch with a new opcode, or passes the view to ViewHelper2's
 * static calls, adding an unboxed float for writes.
 */
package app.ui;

import android.util.Property;
import android.view.View;

public final class ViewFloatProperty extends Property {
    // Routes an opcode to the matching read or write of the view's float value.
    private Object route(int opcode, Object ... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: {
                View view = (View)args[0];
                Float value = (Float)args[1];
                this.dispatch(195798, view, value);
                return null;
            }
            case 4: {
                View view = (View)args[0];
                return (Float)this.dispatch(34739, view);
            }
            case 2: {
                View view = (View)args[0];
                // Unboxing happens here, so a null value throws NullPointerException.
                float value = ((Float)args[1]).floatValue();
                ViewHelper2.dispatchStatic(138963, view, value);
                return null;
            }
            case 1: {
                View view = (View)args[0];
                // The float read back is unboxed and then boxed again by the Object return type.
                return ((Float)ViewHelper2.dispatchStatic(161064, view)).floatValue();
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object ... args) {
        return this.route(opcode, args);
    }

    @Override
    public Object get(Object object) {
        return this.route(22110, object);
    }

    public ViewFloatProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public void set(Object object, Object value) {
        this.route(252645, object, value);
    }
}
