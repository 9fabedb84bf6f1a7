/*
 * Deprecated hook that creates a View for a tag name during inflation, given its parent, context
 * and attributes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public interface InflaterCallback
{
    Object dispatch(int step, Object... args);

    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
