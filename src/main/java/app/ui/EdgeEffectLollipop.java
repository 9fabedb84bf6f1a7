/*
 * Pulls an EdgeEffect with both a distance and a displacement, using the two-argument onPull that
 * API 21 provides, and hands every other code to EdgeEffectBase.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.widget.EdgeEffect;

@RequiresApi(21)
public class EdgeEffectLollipop
        extends EdgeEffectBase {

    // Runs the operation selected by the given code; other codes go to the base class.
    private Object handle(
            int tag,
            Object... args) {

        int index = tag % (0xb0918c43 ^ KeyProvider.nextInt());
        switch(index)
        {
        case 1:
            ((EdgeEffect)
                args[0]).onPull(
                    ((Float)
                        args[1]).floatValue(),
                    ((Float)
                        args[2]).floatValue());
            return null;

        default:
            // Forwards the already reduced index, not the original tag, so the base class sees
            // only the remainder.
            return super.dispatch(
                index,
                args);
        }
    }

    @Override
    public Object dispatch(
            int tag,
            Object... args) {

        return handle(
            tag,
            args);
    }
}
