package app.ui;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.support.annotation.RequiresApi;
import android.util.Property;

/**
 * From API 21 the platform animates a point property along a path itself.
 */
@RequiresApi(21)
public class PathMotionAdapter implements Dispatchable6 {
    @Override
    public ObjectAnimator createPathAnimator(Object target, Property propertyPoint, Path path) {
        return ObjectAnimator.ofObject(target, propertyPoint, null, path);
    }
}
