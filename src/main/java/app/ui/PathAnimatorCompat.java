package app.ui;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.util.Property;

/**
 * Creates a {@link PointF} animator that moves along a {@link Path} regardless of OS version.
 */
public class PathAnimatorCompat {

  public static Dispatchable6 impl;

  static {
    if (Build.VERSION.SDK_INT >= 21) {
      impl = new PathMotionAdapter();
    } else {
      impl = new PathAnimatorLegacy();
    }
  }

  /** Creates an {@link Property} animation that moves along a {@link Path}. */
  public static <T> ObjectAnimator ofPath(T target, Property<T, PointF> propertyPoint,
      Path path) {
    return (ObjectAnimator) dispatchPathAnimator(0x3a98b, target, propertyPoint, path);
  }

  /**
   * args must be target, property and path, in that order. An unmatched remainder returns null,
   * which ofPath hands back as a null animator.
   */
  public static Object dispatchPathAnimator(int opcode, Object... args) {
    switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 0x3:{
        Object target = (Object) args[0];
        Property propertyPoint = (Property) args[1];
        Path path = (Path) args[2];
        return impl.createPathAnimator(target, propertyPoint, path);
      }
      default:
        return null;
    }
  }
}
