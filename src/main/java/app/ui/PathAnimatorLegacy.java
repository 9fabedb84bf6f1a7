package app.ui;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

/**
 * Before API 21 a fraction from 0 to 1 is animated, and PathProperty turns it into the point that
 * far along the path.
 */
public class PathAnimatorLegacy implements Dispatchable6 {
    @Override
    public ObjectAnimator createPathAnimator(Object target, Property propertyPoint, Path path) {
        return ObjectAnimator.ofFloat(target, new PathProperty(propertyPoint, path), 0f, 1f);
    }
}
