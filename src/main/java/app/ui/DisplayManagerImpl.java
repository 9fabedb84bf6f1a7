/*
 * Wraps the platform DisplayManager fetched at construction and answers lookups of one display,
 * all displays and displays by category through one opcode switch keyed by DispatcherDef.key().
 * Each getter passes a fixed opcode plus its argument, and the switch casts the arguments back. An
 * opcode must therefore reach the case that expects its argument type.
 */
package app.ui;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.support.annotation.RequiresApi;
import android.view.Display;

@RequiresApi(17)
public class DisplayManagerImpl extends DisplayProviderBase {
    public final DisplayManager displayManager;

    public DisplayManagerImpl(Context context) {
        // "display" is the platform service name for DisplayManager; the cast assumes
        // getSystemService returns that type.
        this.displayManager = (DisplayManager)context.getSystemService("display");
    }

    @Override
    public Display getDisplay(int displayId) {
        // The int id is autoboxed into the varargs array, and case 1 unboxes it again.
        return (Display) dispatchDisplay(25265, displayId);
    }

    @Override
    public Display[] getDisplays() {
        return (Display[]) dispatchDisplay(145270);
    }

    @Override
    public Display[] getDisplaysByCategory(String category) {
        return (Display[]) dispatchDisplay(12635, category);
    }

    @Override
    public Object dispatch(int opcode, Object... data) {
        return dispatchDisplay(opcode, data);
    }

    // Opcodes are reduced by the runtime key before a case is chosen.
    private Object dispatchDisplay(int opcode, Object... data) {
        switch(opcode % (0xb0918c43 ^ DispatcherDef.key())) {
            case 1:
                return this.displayManager.getDisplay(((Integer)data[0]).intValue());
            case 2:
                return this.displayManager.getDisplays();
            case 3:
                return this.displayManager.getDisplays(((String)data[0]));
        }
        // Unmatched opcodes give null, which the getters return unchanged.
        return null;
    }
}
