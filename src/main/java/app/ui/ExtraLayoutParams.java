package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Layout parameters carrying a gravity read from XML attributes.
 */
public class ExtraLayoutParams extends ViewGroup.LayoutParams {

    public boolean pinned;

    public float weight = 0;

    public boolean dimWhenClosed;

    /**
     * The gravity read from the layout attributes, top by default.
     */
    public int gravity;

    public int horizontalMargin;

    public int verticalMargin;

    /**
     * Creates parameters that match the parent in both directions.
     */
    public ExtraLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * Creates a new set of layout parameters based on the specified attributes retrieved from the XML resource files.
     *
     * @param context
     *            The application environment.
     * @param attrs
     *            The attributes.
     */
    public ExtraLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Only index 0 of DataAdapter.layoutAttrs is read, as the gravity, with Gravity.TOP when
        // it is absent. The other fields keep their defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, DataAdapter.layoutAttrs);
        gravity = a.getInteger(0, Gravity.TOP);
        // The TypedArray is recycled once read and is not used afterwards.
        a.recycle();
    }
}
