package app.ui;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

/**
 * Makes an animator that moves a target's point property along a path.
 */
public interface Dispatchable6 {
    ObjectAnimator createPathAnimator(Object target, Property propertyPoint, Path path);
}
