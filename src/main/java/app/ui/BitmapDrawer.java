/*
 * A bitmap drawable whose operations are picked by an opcode. dispatch reduces the code modulo a
 * divisor derived from OpcodeKey.mask(), handles three remainders itself using the inherited
 * bitmap field, and passes every other remainder to the base class.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

public class BitmapDrawer extends BaseBitmapDrawable {

    public BitmapDrawer(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    private Object dispatchDrawOps(int code, Object... args) {
        Boolean retval = null;
        int opcode = code % (0xb0918c43 ^ OpcodeKey.mask());
        switch (opcode) {

        case 13:
            // Unboxing throws NullPointerException if args[0] is null.
            boolean mutated = (Boolean)args[0];
            // Without a bitmap the flag is ignored and no redraw is asked for. Otherwise
            // invalidateSelf follows the helper call so the changed state is drawn.
            if (bitmap != null) {
                BitmapHelper.invokeImpl(170537, bitmap, mutated);
                invalidateSelf();
            }
            break;
        case 5: {
            int gravity = (Integer) args[0];
            int width = (Integer) args[1];
            int height = (Integer) args[2];
            Rect container = (Rect) args[3];
            Rect outRect = (Rect) args[4];
            // The five arguments pass through in the order received, followed by a trailing 0.
            // This case leaves the result null.
            GravityHelper.applyGravity(116849, gravity, width, height, container, outRect, 0);
            break;
        }
        case 7:
            // Reports false when there is no bitmap, without calling the helper.
            retval = bitmap != null ? (Boolean)BitmapHelper.invokeImpl(53690, bitmap) : false;
            break;
        default:
            // Unhandled codes go to the base drawable with the reduced code.
            return super.dispatch(opcode, args);
        }

        return retval;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchDrawOps(opcode, args);
    }
}
