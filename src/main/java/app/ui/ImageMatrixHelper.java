/*
 * Prepares an ImageView for matrix-based animation. One case saves the view's scale type, plus its
 * current matrix when it is already MATRIX, in view tags. It then forces MATRIX and installs
 * MatrixHolder.DEFAULT_MATRIX. Another case applies a given matrix, and a third attaches an
 * ImageAnimatorListener bound to this helper and the view to an Animator.
 */
package app.ui;

import android.animation.Animator;
import android.graphics.Matrix;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

@RequiresApi(14)
public class ImageMatrixHelper implements Dispatcher4 {
   private Object applyInternal(int opcode, Object... args) {
      switch (opcode % (-1332638653 ^ XorShiftRandom.nextInt())) {
         case 466:
            ImageView view = (ImageView)args[0];
            ((Animator)args[1]).addListener(new ImageAnimatorListener(this, view));
            return null;
         case 665:
            ImageView view1 = (ImageView)args[0];
            ScaleType scaleType = view1.getScaleType();
            // Remember the original scale type (and matrix) in view tags before forcing MATRIX
            view1.setTag(ViewIds.viewId04, scaleType);
            if(scaleType == ScaleType.MATRIX) {
               // Only a view that was already in MATRIX mode has its matrix saved. For other scale
               // types the viewId35 tag is left as it was.
               view1.setTag(ViewIds.viewId35, view1.getImageMatrix());
            } else {
               view1.setScaleType(ScaleType.MATRIX);
            }

            // This runs after the scale type is forced to MATRIX, the mode in which ImageView
            // draws using the image matrix.
            view1.setImageMatrix(MatrixHolder.DEFAULT_MATRIX);
            return null;
         case 856:
            ((ImageView)args[0]).setImageMatrix((Matrix)args[1]);
         default:
            return null;
      }
   }

   @Override
   public Object invoke(int i, Object... args) {
      return this.applyInternal(i, args);
   }
}
