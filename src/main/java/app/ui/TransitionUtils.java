package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class TransitionUtils {
    /**
     * Equals 1024 * 1024. The literal 1.048576E6F in the bitmap case is the same cap and must
     * change with it.
     */
    public static final int MAX_BITMAP_PIXELS = 1048576;

    public static Object dispatch(int code, Object... args) {

        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2: {
                // Creates an image view showing a snapshot of the view at its on-screen bounds
                ViewGroup viewGroup = (ViewGroup) args[0];
                View view = (View) args[1];
                View parent = (View) args[2];
                Matrix matrix = new Matrix();
                // Negating the parent's scroll offsets places the bounds in the parent's visible
                // coordinates.
                matrix.setTranslate((float) -parent.getScrollX(), (float) -parent.getScrollY());
                ViewHelper2.dispatch(34751, view, matrix);
                ViewHelper2.dispatch(164230, viewGroup, matrix);
                RectF bounds = new RectF(0.0F, 0.0F, (float) view.getWidth(), (float) view.getHeight());
                // mapRect yields the axis-aligned box around the transformed view rectangle.
                matrix.mapRect(bounds);
                int left = Math.round(bounds.left);
                int top = Math.round(bounds.top);
                int right = Math.round(bounds.right);
                int bottom = Math.round(bounds.bottom);
                ImageView imageView = new ImageView(view.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Null for empty bounds. The image view is still measured and laid out at those
                // bounds.
                Bitmap bitmap = (Bitmap) dispatch(240011, view, matrix, bounds);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }

                // 1073741824 is 1 << 30, View.MeasureSpec.EXACTLY, so the view takes exactly the
                // rounded bounds size.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, 1073741824);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824);
                imageView.measure(widthSpec, heightSpec);
                imageView.layout(left, top, right, bottom);

                return imageView;
            }
            case 3: {
                // Draws the view into a bitmap of at most MAX_BITMAP_PIXELS pixels
                View view = (View) args[0];
                Matrix matrix = (Matrix) args[1];
                RectF bounds = (RectF) args[2];
                int width = Math.round(bounds.width());
                int height = Math.round(bounds.height());
                if (width > 0 && height > 0) {
                    // For 2048 x 1024 = 2,097,152 pixels the scale is 0.5, which gives a 1024 x
                    // 512 bitmap. Views already under the cap keep scale 1.
                    float scale = Math.min(1.0F, 1.048576E6F / (float) (width * height));
                    // This mutates the caller's matrix. The translate comes before the scale so
                    // the bounds' origin moves to 0,0 in unscaled units.
                    matrix.postTranslate(-bounds.left, -bounds.top);
                    matrix.postScale(scale, scale);
                    Bitmap bitmap = Bitmap.createBitmap((int) ((float) width * scale), (int) ((float) height * scale), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    view.draw(canvas);
                    return bitmap;
                }

                return null;
            }
            case 4: {
                // Combines two animators, either of which may be null
                Animator first = (Animator) args[0];
                Animator second = (Animator) args[1];
                Animator result;
                // With one input null, the other is returned as is, possibly null. An AnimatorSet
                // is built only when both are present.
                if (first == null) {
                    result = second;
                } else if (second == null) {
                    result = first;
                } else {
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(first, second);
                    result = set;
                }

                return result;
            }
            default:
                return null;
        }
    }
}
