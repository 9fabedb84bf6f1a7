package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text field with a floating hint: the hint sits over the field while it is empty and rises
 * above it once it holds text; when trackLength is set, a counter below shows the field's length.
 * The edit text added to it becomes the field, and its hint becomes the floating hint.
 * Accessibility reports the hint, the field it labels and the text of the error line.
 */
public class ViewHolder2 extends LinearLayout {

    /** The floating hint. */
    public final CollapsingHint textHelper;
    /** The field the hint labels, or null until one is added. */
    public EditText labelTarget;
    /** The error line, or null while no error is shown. */
    public TextView messageView;
    /** Whether the counter shows the field's length after each edit. */
    public boolean trackLength;
    /** The length counter, or null until a length was shown. */
    public TextView counterView;
    /** Set while saved state is restored, so the hint then moves without animation. */
    public boolean restoringState;
    public ValueAnimator animator;

    public ViewHolder2(Context context) {
        this(context, null);
    }

    public ViewHolder2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView label = new TextView(context);
        super.addView(label, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textHelper = new CollapsingHint(label);
        AccessibilityDelegateCompat accessibility = new AccessibilityDelegate2(this);
        setAccessibilityDelegate(accessibility.delegate);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && labelTarget == null) {
            // The field goes right below the hint.
            super.addView(child, 1, params);
            labelTarget = (EditText) child;
            if (TextUtils.isEmpty(textHelper.label.getText())) {
                textHelper.label.setText(labelTarget.getHint());
            }
            labelTarget.setHint(null);
            labelTarget.addTextChangedListener(new FilterTextWatcher(this));
            dispatch(104246, false);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        restoringState = true;
        super.dispatchRestoreInstanceState(container);
        restoringState = false;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 31: { // updateCounter(length)
                int length = ((Integer) args[0]).intValue();
                if (counterView == null) {
                    counterView = new TextView(getContext());
                    super.addView(counterView, -1, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                counterView.setText(String.valueOf(length));
                return null;
            }
            case 32: { // updateLabelState(animate): the hint rises once the field holds text
                boolean animate = ((Boolean) args[0]).booleanValue();
                float to = labelTarget != null && !TextUtils.isEmpty(labelTarget.getText()) ? 0f : 1f;
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                if (animate && ViewCompat.isLaidOut(this)) {
                    animator = ValueAnimator.ofFloat(textHelper.fraction, to);
                    animator.addUpdateListener(new AnimationUpdateListener(this));
                    animator.start();
                } else {
                    textHelper.dispatch(227403, to);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 37: // whether saved state is being restored
                return ((ViewHolder2) args[0]).restoringState;
            default:
                return null;
        }
    }
}
