/*
 * A View that reads three styled attributes once in its constructor, through AttributeReader: a
 * description, an icon, and an integer limit that defaults to 0. It keeps them in final fields.
 * The one-argument constructor delegates with a null AttributeSet.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class StyledView extends View {
    public final CharSequence description;
    public final Drawable icon;
    public final int limit;

    public StyledView(Context context) {
        this(context, null);
    }

    public StyledView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AttributeReader attributes = (AttributeReader) AttributeReader.obtain(236884, context, attributeSet, ResourceIds11.styledViewAttrs);
        CharSequence charSequence = (CharSequence) attributes.dispatch(34762, ResourceIds11.styledViewDescription);
        Drawable drawable = (Drawable) attributes.dispatch(236858, ResourceIds11.styledViewIcon);
        int intValue = ((Integer) attributes.dispatch(22127, ResourceIds11.styledViewLimit, Integer.valueOf(0))).intValue();
        // All three values are held in locals before this last call on the reader, and nothing
        // reads from the reader after it.
        attributes.dispatch(192669);
        this.description = charSequence;
        this.icon = drawable;
        this.limit = intValue;
    }
}
