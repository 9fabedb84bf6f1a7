/*
 * Keeps a tint list and tint mode for a CompoundButton's button drawable and applies them. Every
 * operation is a case of handleOp, reached through dispatch after the op code is reduced by a
 * runtime key. Cases 7 and 8 store a tint value, set its has-flag and re-dispatch. Case 1 mutates
 * and tints the drawable, and case 5 reads the drawable and tint from XML attributes.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonTintHelper {

    public final CompoundButton compoundButton;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * Set when a tint list arrives, even a null one, so an explicit null tint differs from no tint
     * at all; hasButtonTintMode works the same way for the mode.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean pendingRefresh;


    public CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.compoundButton = compoundButton;
    }

    private Object handleOp(int op, Object... args)
    {
        Object result = null;
        // Operation codes are reduced by a runtime key before dispatch.
        switch (op % (0xb0918c43 ^ DispatchKey.seed())) {

            case 1:
            {
                Drawable buttonDrawable = ButtonCompat.getButtonDrawable(compoundButton);
                // A button with no drawable, or one whose tint and mode were never set, keeps its
                // drawable untouched.
                if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
                    // mutate() gives this drawable its own state, so tinting it leaves other
                    // drawables that share its constant state unchanged.
                    buttonDrawable = ((Drawable) DrawableUtil.dispatchStatic(186341, buttonDrawable)).mutate();

                    if (hasButtonTint) {
                        DrawableUtil.dispatchStatic(56860, buttonDrawable, buttonTintList);
                    }
                    if (hasButtonTintMode) {
                        DrawableUtil.dispatchStatic(9491, buttonDrawable, buttonTintMode);
                    }

                    // The tinted drawable takes the button's current state at once, so checked or
                    // pressed colors show before the next state change.
                    if (buttonDrawable.isStateful()) {
                        buttonDrawable.setState(compoundButton.getDrawableState());
                    }
                    compoundButton.setButtonDrawable(buttonDrawable);
                }
                break;
            }

            case 2:
            {
                int padding = (Integer) args[0];
                // Below API 17 the drawable's intrinsic width is added to the padding: padding 8
                // with a 32-wide drawable gives 40 there, while API 17 and later return 8.
                if (Build.VERSION.SDK_INT < 17) {
                    final Drawable buttonDrawable = ButtonCompat.getButtonDrawable(compoundButton);
                    if (buttonDrawable != null) {
                        padding += buttonDrawable.getIntrinsicWidth();
                    }
                }
                result = padding;
                break;
            }

            case 3:
                result = buttonTintList;
                break;

            case 4:
                result = buttonTintMode;
                break;

            case 5:
            {
                AttributeSet attrs = (AttributeSet) args[0];
                int defStyleAttr = (Integer) args[1];
                TypedArray typedArray = compoundButton.getContext().obtainStyledAttributes(attrs,
                        StyleableIds.CompoundButton, defStyleAttr, 0);

                // The finally block recycles the TypedArray even when loading a drawable or color
                // list throws; a resource id of 0 keeps the current drawable.
                try {
                    if (typedArray.hasValue(StyleableIds.CompoundButton_button)) {
                        final int resourceId = typedArray.getResourceId(StyleableIds.CompoundButton_button, 0);
                        if (resourceId != 0) {
                            compoundButton.setButtonDrawable(ResourceCompatCache.loadDrawable(compoundButton.getContext(), resourceId));
                        }
                    }

                    if (typedArray.hasValue(StyleableIds.CompoundButton_buttonTint)) {
                        ButtonCompat.dispatchStatic(116852, compoundButton,
                                typedArray.getColorStateList(StyleableIds.CompoundButton_buttonTint));
                    }
                    if (typedArray.hasValue(StyleableIds.CompoundButton_buttonTintMode)) {
                        ButtonCompat.dispatchStatic(50535, compoundButton,
                                (PorterDuff.Mode) TintModeParser.fromIntValue(192645,
                                        typedArray.getInt(StyleableIds.CompoundButton_buttonTintMode, -1), null));
                    }
                } finally {
                    typedArray.recycle();
                }
                break;
            }

            case 6:
            {
                // The flag flips on each call: with it clear, the call sets it and re-dispatches;
                // with it set, the call clears it and does nothing. So of two back-to-back calls
                // only the first does work.
                if (pendingRefresh) {
                    // We're already pending a refresh, so skip. Reset the flag so that we
                    // can refresh again later
                    pendingRefresh = false;
                    break;
                }
                pendingRefresh = true;
                dispatch(214745);
                break;
            }

            case 7:
            {
                buttonTintList = (ColorStateList) args[0];
                hasButtonTint = true;
                dispatch(186323);
                break;
            }

            case 8:
            {
                buttonTintMode = (PorterDuff.Mode) args[0];
                hasButtonTintMode = true;
                dispatch(116847);
                break;
            }

            default:
                return null;
        }
        // Only cases 2, 3 and 4 set result, so every other case returns null.
        return result;
    }

    public Object dispatch(int op, Object... args)
    {
        return handleOp(op, args);
    }
}
