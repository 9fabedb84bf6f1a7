/*
 * Positions a View from a PointF by rounding its x and y to the left and top edges while keeping
 * the view's current width and height. get and set send fixed selectors to handle, and some cases
 * re-enter it through dispatch with another selector. Case 1 ignores its View and returns null.
 */
package app.ui;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

/**
 * A {@link Property} that positions a {@link View} from a {@link PointF}.
 */
public final class PointFPositionProperty extends Property {
  public PointFPositionProperty(Class type, String name) {
    super(type, name);
  }

  private Object handle(int i, Object... varArgs) {
    switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        View target = (View) varArgs[0];
        return null;
      case 2:
        View view = (View) varArgs[0];
        PointF pointF = (PointF) varArgs[1];

        // Rounds to the nearest integer, so a point of (10.6, 3.4) puts the left edge at 11 and
        // the top at 3.
        int min = Math.round(pointF.x);
        int max = Math.round(pointF.y);
        // Right and bottom keep the current size, so a 100 by 40 view placed at (11, 3) spans to
        // (111, 43).
        int newMin = min + view.getWidth();
        int newMax = max + view.getHeight();
        // Passes the left, top, right and bottom edges to ViewHelper2 in that order.
        ViewHelper2.invoke(284230, view, min, max, newMin, newMax);

        return null;
      case 4:
        // Re-enters handle with another selector and casts the result to PointF.
        return (PointF) dispatch(173691, (View) varArgs[0]);
      case 5:
        Object viewObject = varArgs[0];
        Object pointObject = varArgs[1];

        dispatch(15792, (View) viewObject, (PointF) pointObject);
        return null;
    }
    return null;
  }

  public Object dispatch(int s, Object... varArgs) {
    return handle(s, varArgs);
  }

  @Override
  public Object get(Object object) {
    return handle(227380, object);
  }

  @Override
  public void set(Object object, Object value) {
    handle(198959, object, value);
  }
}
