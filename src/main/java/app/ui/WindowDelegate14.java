/*
 * Extends the window delegate for API 14 and later with two operations, reached through handleOp
 * after the op code is reduced by a runtime key. All other codes go to the superclass with the
 * reduced code.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

@RequiresApi(14)
public class WindowDelegate14 extends MenuPresenter {

    public WindowDelegate14(Context context, Window window, TabCallbacks callback) {
        super(context, window, callback);
    }

    private Object handleOp(int op, Object... args) {

        // Operation codes are reduced by a runtime key before dispatch.
        int reducedOp = op % (0xb0918c43 ^ DispatchKey.seed());
        switch (reducedOp) {

            case 43: {
                View view = (View) args[0];
                String name = (String) args[1];
                Context context = (Context) args[2];
                AttributeSet attrs = (AttributeSet) args[3];

                // Returns null for every view-creation request, so no view is created here.
                return null;
            }

            case 8: {
                int feature = (int) args[0];
                // The window is asked only when the superclass reports the feature absent.
                return (boolean) super.dispatch(202120,feature) || ((BaseWindowDelegate) this).window.hasFeature(feature);
            }
        }


        return super.dispatch(reducedOp,args);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleOp(op, args);
    }
}
