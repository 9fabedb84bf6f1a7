/*
 * Describes a source of animator property holders that move a PointF property along a Path, plus a
 * coded dispatch entry point.
 */
package app.ui;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public interface AnimatorValueProvider {
    public PropertyValuesHolder createHolder(Property<?, PointF> positionProperty, Path path);
    public Object dispatch(int code, Object... highway);
}
