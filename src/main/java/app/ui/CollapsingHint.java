package app.ui;

import android.widget.TextView;

/**
 * The floating hint of a {@link ViewHolder2}: a label that sits over the empty field at full size
 * (fraction 1) and rises above it at a smaller size once the field holds text (fraction 0). Code 11
 * gives the hint's text, code 27 sets the fraction.
 */
public class CollapsingHint {

    /** The label's size above the field, as a share of its size over the field. */
    public static final float COLLAPSED_SCALE = 0.75f;

    public final TextView label;
    public float fraction = 1f;

    public CollapsingHint(TextView label) {
        this.label = label;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11: // getText
                return label.getText();
            case 27: { // setExpansionFraction: kept within 0..1
                fraction = Math.max(0f, Math.min(1f, ((Float) args[0]).floatValue()));
                float scale = COLLAPSED_SCALE + (1f - COLLAPSED_SCALE) * fraction;
                label.setPivotX(0f);
                label.setPivotY(0f);
                label.setScaleX(scale);
                label.setScaleY(scale);
                // Expanded, the label moves down by its own height, onto the field's line.
                label.setTranslationY(fraction * label.getHeight());
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
