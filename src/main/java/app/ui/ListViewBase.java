package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * List view whose selector can be placed over an item under a touch and switched off; its extra
 * calls run through dispatch.
 */
public class ListViewBase extends ListView {

    /** Position of the item last pressed by touch, or -1 for none. */
    public int motionPosition = -1;

    /** Bounds the selector was last placed at. */
    public final Rect selectorRect = new Rect();

    public boolean selectorEnabled = true;

    public ListViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: {
                // Places the selector over the pressed item, its hotspot at the touch point.
                int position = (Integer) args[0];
                View view = (View) args[1];
                float x = (Float) args[2];
                float y = (Float) args[3];
                Drawable selector = getSelector();
                if (selector != null && position != INVALID_POSITION) {
                    selectorRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    selector.setBounds(selectorRect);
                    if (Build.VERSION.SDK_INT >= 21) {
                        selector.setHotspot(x, y);
                    }
                }
                return null;
            }
            case 9: {
                selectorEnabled = (Boolean) args[0];
                Drawable selector = getSelector();
                if (selector != null) {
                    selector.setVisible(selectorEnabled && getVisibility() == VISIBLE, false);
                }
                return null;
            }
            case 11:
                // The plain list shows no pressed state in touch mode; subclasses that track a
                // press answer for themselves.
                return false;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
