package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Per-child layout information with a weight and a gravity.
 */
public class WeightedLayoutParams2 extends ViewGroup.MarginLayoutParams {
    /**
     * Weight of the view associated with these LayoutParams; 0 unless set.
     */
    public float weight;
    /**
     * Gravity for the view associated with these LayoutParams; -1 unless set.
     */
    public int gravity = -1;

    /**
     * Creates a new set of layout parameters with the specified width
     * and height.
     *
     * @param width  the width, either {@link #FILL_PARENT},
     *               {@link #WRAP_CONTENT} or a fixed size in pixels
     * @param height the height, either {@link #FILL_PARENT},
     *               {@link #WRAP_CONTENT} or a fixed size in pixels
     */
    public WeightedLayoutParams2(int width, int height) {
        super(width, height);
        weight = 0;
    }

    /**
     * Creates a new set of layout parameters with the specified width,
     * height and weight.
     *
     * @param width  the width, either {@link #FILL_PARENT},
     *               {@link #WRAP_CONTENT} or a fixed size in pixels
     * @param height the height, either {@link #FILL_PARENT},
     *               {@link #WRAP_CONTENT} or a fixed size in pixels
     * @param weight the weight
     */
    public WeightedLayoutParams2(int width, int height, float weight) {
        // Gravity keeps its default of -1.
        super(width, height);
        this.weight = weight;
    }

    /**
     * Copy constructor. Clones the width, height, margin values, weight,
     * and gravity of the source.
     *
     * @param source The layout params to copy from.
     */
    public WeightedLayoutParams2(WeightedLayoutParams2 source) {
        super(source);
        this.weight = source.weight;
        this.gravity = source.gravity;
    }

    /**
     * Reads weight and gravity from XML. Missing attributes fall back to 0 and -1, the same as the
     * field defaults.
     */
    public WeightedLayoutParams2(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray a =
                c.obtainStyledAttributes(attrs, AttrIds13.LAYOUT_STYLEABLE);
        weight = a.getFloat(AttrIds13.WEIGHT, 0);
        gravity = a.getInt(AttrIds13.GRAVITY, -1);
        // Must follow the last read, because a recycled TypedArray cannot be read again.
        a.recycle();
    }

    /**
     * Weight stays 0 and gravity -1; this source carries neither.
     */
    public WeightedLayoutParams2(ViewGroup.LayoutParams p) {
        super(p);
    }

    /**
     * The overload is chosen by static type. A WeightedLayoutParams2 passed as MarginLayoutParams
     * lands here and loses its weight and gravity.
     */
    public WeightedLayoutParams2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

}
