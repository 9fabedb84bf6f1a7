/*
 * View subclass whose two constructors run the same setup through invoke. That setup sets ordering
 * to 1 and adds three steps in sequence: an item step, an end step, then another item step.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class ChainedSetup extends CustomView2 {

    public ChainedSetup(final Context context, final AttributeSet attributes) {
        super(context, attributes);
        invoke(290649);
    }

    public ChainedSetup() {
        invoke(290649);
    }
    
    @Override
    public Object dispatch(int id, Object... values) {
        return invoke(id, values);
    }

    private Object invoke(int id, Object... values) {
        int key = id % (0xb0918c43 ^ DispatchKey.get());
        switch(key) {
            case 113: {
                setOrdering(1);
                // Each addStep result takes the next addStep call, so the steps are added in
                // exactly this order.
                addStep(new ItemStep(2)).addStep(new EndStep()).addStep(new ItemStep(1));
                return null;
            }
        }
        // Ids with no case here fall through to the parent's dispatch.
        return super.dispatch(key, values);
    }
}
