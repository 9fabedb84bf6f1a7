/*
 * Tracks two points that are updated separately. When their update counts become equal, it passes
 * both points to ViewHelper2.applyPinch and resets the counts. Point updates and the apply step
 * all run through dispatch into onPinch, which always returns null.
 */
package app.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * Collects two points and hands them to ViewHelper2 once both have been
 * updated equally often.
 */

public class PinchTracker {

    public View view;
    public int firstX, secondX;
    public int firstY, secondY;
    /**
     * Counts the updates to each point since the last apply. They are public, so outside code can
     * change them and shift when the apply step runs.
     */
    public int firstCount = 0, secondCount = 0;

    public PinchTracker(View view) {
        this.view = view;
    }


    private Object onPinch(int method,Object...params) {
      switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1:
          PointF variable = (PointF) params[0];
          firstX = Math.round(variable.x);
          firstY = Math.round(variable.y);
          firstCount++;

          // The apply step runs only when the counts match. For example, after the first point is
          // updated twice (counts 2 and 0), the second point needs two updates before anything is
          // applied.
          if (secondCount == firstCount) {
            onPinch(126324);
          }
          break;
        case 2:
           variable = (PointF) params[0];
          secondX = Math.round(variable.x);
          secondY = Math.round(variable.y);
          secondCount++;

          if (secondCount == firstCount) {
            onPinch(126324);
          }
          break;
        case 4:
          // The second point is passed before the first. The counts are reset afterwards, so the
          // next pair starts from zero.
          ViewHelper2.applyPinch(284230, view, secondX, secondY, firstX, firstY);

          // Then reset the counts
          secondCount = 0;
          firstCount = 0;
          break;
      }
       return null;
    }
    public Object dispatch(int methodNumber, Object... args) {
        return onPinch(methodNumber,args);
    }


}
