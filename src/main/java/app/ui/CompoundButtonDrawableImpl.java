/*
 * Adds an API 23 path that reads a CompoundButton's button drawable directly, and hands every
 * other reduced opcode up to CompoundButtonTintDelegate.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.widget.CompoundButton;

@RequiresApi(23)
public class CompoundButtonDrawableImpl extends CompoundButtonTintDelegate {

    // Opcodes are reduced by the runtime key before a case is chosen.
    private Object dispatchButton(int opcode, Object... data) {
        int key = opcode % (0xb0918c43 ^ DispatcherDef.key());
        switch (key) {
            case 1:
                return (( CompoundButton)data[0]).getButtonDrawable();
        }
        // The superclass receives the already reduced key, not the raw opcode.
        return super.dispatch(key, data);
    }

    @Override
    public Object dispatch(int opcode, Object... data) {
        return dispatchButton(opcode, data);
    }
    
}
