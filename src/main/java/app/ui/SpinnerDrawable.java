/*
 * Draws a stroked oval, rotated about its centre, painted with a vertical linear gradient built
 * from four configured colours and the tint colour. Setters and state changes only update fields
 * and set shaderDirty, and draw rebuilds the gradient through getShader when that flag is set. The
 * invoke method reaches the setters, getShader, draw and the Drawable overrides through a numeric
 * selector.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class SpinnerDrawable extends Drawable {
  /**
   * The paint stroke is strokeWidth times this factor, so a width of 3 gives a stroke of about
   * 4.0, while padding and gradient stops use the unscaled width.
   */
  public static final float STROKE_SCALE = 1.3333f;

  public final Rect bounds = new Rect();
  public final RectF ovalBounds = new RectF();
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public ColorStateList tint;
  public int color;
  public float strokeWidth;
  public float rotation;
  public int topOuterColor;
  public int topInnerColor;
  public int bottomOuterColor;
  public int bottomInnerColor;
  /**
   * Starts true so the first draw builds the gradient.
   */
  public boolean shaderDirty = true;

  public SpinnerDrawable() {
    paint.setStyle(Paint.Style.STROKE);
  }

  // Routes an encoded selector to one of the drawable's operations.
  public Object invoke(int selector, Object... args) {
    // Values matching no case, including 5, fall to default and return null.
    switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        setTint((ColorStateList) args[0]);
        return null;
      case 2:
        setStrokeWidth((Float) args[0]);
        return null;
      case 3:
        setColors((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
        return null;
      case 4:
        setRotation((Float) args[0]);
        return null;
      case 6:
        return getShader();
      case 7:
        draw((Canvas) args[0]);
        return null;
      case 8:
        return getOpacity();
      case 9:
        return getPadding((Rect) args[0]);
      case 10:
        return isStateful();
      case 11:
        onBoundsChange((Rect) args[0]);
        return null;
      case 12:
        return onStateChange((int[]) args[0]);
      case 13:
        setAlpha((Integer) args[0]);
        return null;
      case 14:
        setColorFilter((ColorFilter) args[0]);
        return null;
      default:
        return null;
    }
  }

  private void setTint(ColorStateList tint) {
    if (tint != null) {
      // Resolves the tint against the current state, keeping the previous colour when no state
      // matches.
      color = tint.getColorForState(getState(), color);
    }
    this.tint = tint;
    shaderDirty = true;
    invalidateSelf();
  }

  private void setStrokeWidth(float strokeWidth) {
    // An equal width returns early without dirtying the shader or invalidating.
    if (this.strokeWidth != strokeWidth) {
      this.strokeWidth = strokeWidth;
      paint.setStrokeWidth(strokeWidth * STROKE_SCALE);
      shaderDirty = true;
      invalidateSelf();
    }
  }

  /**
   * This sets shaderDirty and invalidates. New colours reach the gradient on the next draw.
   */
  private void setColors(int topOuter, int topInner, int bottomOuter, int bottomInner) {
    topOuterColor = topOuter;
    topInnerColor = topInner;
    bottomOuterColor = bottomOuter;
    bottomInnerColor = bottomInner;
    shaderDirty = true;
    invalidateSelf();
  }

  private void setRotation(float rotation) {
    if (rotation != this.rotation) {
      this.rotation = rotation;
      invalidateSelf();
    }
  }

  @Override
  public boolean getPadding(Rect padding) {
    // Rounds the unscaled width, so 2.6 gives 3 pixels of padding per side.
    int inset = Math.round(strokeWidth);
    padding.set(inset, inset, inset, inset);
    return true;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // A zero or negative stroke width reports transparent, since no visible stroke is drawn.
    return strokeWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    // The gradient spans bounds top to bottom and its stops depend on height, so any bounds change
    // needs a rebuild.
    shaderDirty = true;
  }

  @Override
  public boolean isStateful() {
    return tint != null && tint.isStateful() || super.isStateful();
  }

  @Override
  public boolean onStateChange(int[] state) {
    if (tint != null) {
      int newColor = tint.getColorForState(state, color);
      if (newColor != color) {
        shaderDirty = true;
        color = newColor;
      }
    }
    if (shaderDirty) {
      invalidateSelf();
    }
    // True whenever a rebuild is pending, even one left by an earlier setter.
    return shaderDirty;
  }

  @Override
  public void draw(Canvas canvas) {
    if (shaderDirty) {
      paint.setShader(getShader());
      shaderDirty = false;
    }

    // Insetting by half the paint stroke keeps the stroke inside bounds: bounds 0 to 100 with
    // stroke 4 give an oval from 2 to 98.
    float halfWidth = paint.getStrokeWidth() / 2f;
    RectF oval = ovalBounds;
    copyBounds(bounds);
    oval.set(bounds);
    oval.left += halfWidth;
    oval.top += halfWidth;
    oval.right -= halfWidth;
    oval.bottom -= halfWidth;

    // Save and restore keep the rotation off later drawing on this canvas.
    canvas.save();
    canvas.rotate(rotation, oval.centerX(), oval.centerY());
    canvas.drawOval(oval, paint);
    canvas.restore();
  }

  private Shader getShader() {
    Rect bounds = this.bounds;
    copyBounds(bounds);
    // Stops are fractions of height: width 6 over height 60 gives 0.1, so stops fall at 0, 0.1,
    // 0.5, 0.5, 0.9 and 1.
    float relativeWidth = strokeWidth / bounds.height();
    // Each half fades from its outer and inner colours to a transparent copy of the inner colour,
    // meeting at the paired 0.5 stops.
    return new LinearGradient(
        0,
        bounds.top,
        0,
        bounds.bottom,
        new int[] {
          (Integer) ColorHelper.dispatch(312664, topOuterColor, color),
          (Integer) ColorHelper.dispatch(312664, topInnerColor, color),
          (Integer) ColorHelper.dispatch(312664, ColorHelper.withAlpha(topInnerColor, 0), color),
          (Integer) ColorHelper.dispatch(312664, ColorHelper.withAlpha(bottomInnerColor, 0), color),
          (Integer) ColorHelper.dispatch(312664, bottomInnerColor, color),
          (Integer) ColorHelper.dispatch(312664, bottomOuterColor, color),
        },
        new float[] {0, relativeWidth, 0.5f, 0.5f, 1 - relativeWidth, 1},
        Shader.TileMode.CLAMP);
  }
}
