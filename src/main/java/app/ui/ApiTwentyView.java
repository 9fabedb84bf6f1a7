/*
 * A context-based view, available from API 20, that starts disabled and hands every invoke call
 * unchanged to its superclass.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.RequiresApi;

@RequiresApi(20)
public class ApiTwentyView extends ContextBase {
    public ApiTwentyView(Context context) {
        super(context);
        enabled = false;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return super.invoke(opcode, args);
    }
}
