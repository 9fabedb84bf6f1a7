/*
 * Keeps an overlap-anchor setting for a PopupWindow. Below Lollipop this class applies the setting
 * itself by shifting vertical offsets; on newer devices it passes the setting to PopupHelper. The
 * constructors and the overridden show and update methods pack their arguments into dispatchImpl,
 * which picks a case from the remainder of the key. One case reads the style attributes once
 * through an AttributeReader. It sets the background and, when the overlap attribute is present,
 * stores that flag. On legacy devices the flag lives in adjustOffset, and the show and update
 * cases move the popup up by the anchor's height.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A {@code PopupWindow} class that provides support for selected APIs on older devices.
 */
public class CompatPopupWindow extends PopupWindow {
    /**
     * True below API 21. Only then does adjustOffset change the vertical offsets passed to the
     * superclass.
     */
    public static final boolean legacy =
            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP;
    /**
     * Set only on legacy devices, from the overlap setting, and read by the show and update cases.
     */
    public boolean adjustOffset;

    public CompatPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super() so the background and overlap flag read from attrs are applied on top
        // of the superclass setup. This constructor passes 0 as the default style resource.
        dispatchImpl(249486, context, attrs, defStyleAttr, 0);
    }

    public CompatPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs,
                             @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dispatchImpl(249486, context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        dispatchImpl(205276, anchor, xOff, yOff);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        dispatchImpl(15797, anchor, xOff, yOff, gravity);
    }

    @Override
    public void update(View anchor, int xOff, int yOff, int width, int height) {
        dispatchImpl(183172, anchor, xOff, yOff, width, height);
    }

    private Object dispatchImpl(int key, Object... args) {
        // The key is reduced modulo a divisor mixed from a constant and KeyProvider.key(). The
        // remainder picks the case, and remainders that match no case return null.
        switch (key % (0xb0918c43 ^ KeyProvider.key())) {
            case 5:
                boolean overlapAnchor = (boolean) args[0];
                // Below Lollipop the flag is only remembered for the offset math. Otherwise it
                // goes to PopupHelper, and the offsets below pass through unchanged.
                if (legacy) {
                    adjustOffset = overlapAnchor;
                } else {
                    PopupHelper.accessor(296857, this, overlapAnchor);
                }
                return null;

            case 6:
                View anchor2 = (View) args[0];
                int xOff = (int) args[1];
                int yOff = (int) args[2];
                // A drop-down sits below the anchor, so subtracting the anchor's height moves the
                // popup up to overlap it. With an anchor height of 48 and a yOff of 10, the offset
                // becomes -38.
                super.showAsDropDown(anchor2, xOff, legacy && adjustOffset
                        ? yOff - anchor2.getHeight()
                        : yOff);
                return null;

            case 7:
                View anchor = (View) args[0];
                int xOff2 = (int) args[1];
                int yOff2 = (int) args[2];
                int gravity = (int) args[3];
                super.showAsDropDown(anchor, xOff2, legacy && adjustOffset
                        ? yOff2 - anchor.getHeight()
                        : yOff2, gravity);
                return null;

            case 8:
                View anchor3 = (View) args[0];
                int xOff3 = (int) args[1];
                int yOff3 = (int) args[2];
                int width = (int) args[3];
                int height = (int) args[4];
                // update applies the same shift as the show cases, so a moved popup keeps its
                // overlap on legacy devices.
                super.update(anchor3, xOff3, legacy && adjustOffset
                        ? yOff3 - anchor3.getHeight()
                        : yOff3, width, height);
                return null;

            case 4:
                Context context = (Context) args[0];
                AttributeSet attrs = (AttributeSet) args[1];
                int defStyleAttr = (int) args[2];
                int defStyleRes = (int) args[3];
                // Reads attrs against the popupWindow attribute set, using the given default style
                // attribute and resource.
                AttributeReader reader = (AttributeReader) AttributeReader.accessor(41089, context, attrs, AttrIds13.popupWindow, defStyleAttr, defStyleRes);

                // The overlap flag changes only when the attribute is present; otherwise the
                // current setting stays. When read, the attribute falls back to false.
                if ((boolean) reader.dispatch(176876, AttrIds13.popupWindowOverlapAnchor)) dispatchImpl(268435, (boolean) reader.dispatch(198955, AttrIds13.popupWindowOverlapAnchor, false));

                // The background always comes from the attributes, whatever value they yield.
                setBackgroundDrawable((Drawable) reader.dispatch(101064, AttrIds13.popupWindowBackground));
                reader.dispatch(82139);
                return null;
        }
        return null;
    }

    /**
     * Public entry to the same key-based routing that the class uses internally.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
