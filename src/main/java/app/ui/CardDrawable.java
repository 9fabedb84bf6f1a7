package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of a card: a rounded rectangle in the card's colour over a plain shadow. The shadow
 * reaches shadowSize past the card on the sides and half as much again below it; the card keeps
 * room for the largest shadow it may get. The rounded rectangles are drawn by the shared renderer
 * that the card helper installs.
 */
public class CardDrawable extends Drawable {
    /** Draws a rounded rectangle: canvas, bounds, radius and paint, through code 2769. */
    public static Dispatcher13 renderer;

    /** Below the card the shadow reaches this many times its size. */
    public static final float SHADOW_MULTIPLIER = 1.5f;
    /** The part of the corner radius that padding for corners adds: 1 - cos 45 degrees. */
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF cardBounds = new RectF();
    public final RectF shadowBounds = new RectF();
    public final int shadowColor;
    public ColorStateList background;
    public float cornerRadius;
    public float shadowSize;
    public float maxShadowSize;
    public boolean addPaddingForCorners = true;

    public CardDrawable(Resources resources, ColorStateList backgroundColor, float radius,
            float shadowSize, float maxShadowSize) {
        this.shadowColor = Color.argb(0x37, 0, 0, 0);
        this.cornerRadius = (int) (radius + .5f);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        setBackground(backgroundColor);
        setShadowSizes(shadowSize, maxShadowSize);
    }

    private void setBackground(ColorStateList color) {
        background = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
    }

    private void setShadowSizes(float shadow, float maxShadow) {
        if (shadow < 0f) {
            throw new IllegalArgumentException("Invalid shadow size " + shadow + ". Must be >= 0");
        }
        if (maxShadow < 0f) {
            throw new IllegalArgumentException("Invalid max shadow size " + maxShadow + ". Must be >= 0");
        }
        // The shadow never grows past the room kept for it.
        shadowSize = Math.min(shadow, maxShadow);
        maxShadowSize = maxShadow;
        invalidateSelf();
        if (!getBounds().isEmpty()) {
            buildBounds(getBounds());
        }
    }

    private float horizontalPadding() {
        return maxShadowSize + (addPaddingForCorners ? (float) ((1 - COS_45) * cornerRadius) : 0f);
    }

    private float verticalPadding() {
        return maxShadowSize * SHADOW_MULTIPLIER
                + (addPaddingForCorners ? (float) ((1 - COS_45) * cornerRadius) : 0f);
    }

    private void buildBounds(Rect bounds) {
        float vertical = maxShadowSize * SHADOW_MULTIPLIER;
        cardBounds.set(bounds.left + maxShadowSize, bounds.top + vertical,
                bounds.right - maxShadowSize, bounds.bottom - vertical);
        shadowBounds.set(cardBounds.left - shadowSize, cardBounds.top - shadowSize / 2f,
                cardBounds.right + shadowSize, cardBounds.bottom + shadowSize * SHADOW_MULTIPLIER);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // colour
                return background;
            case 2: // corner radius
                return cornerRadius;
            case 3: { // padding that the largest shadow and the corners need
                Rect into = (Rect) args[0];
                int vertical = (int) Math.ceil(verticalPadding());
                int horizontal = (int) Math.ceil(horizontalPadding());
                into.set(horizontal, vertical, horizontal, vertical);
                return null;
            }
            case 4: { // minimum height
                float content = Math.max(maxShadowSize, cornerRadius + maxShadowSize * SHADOW_MULTIPLIER / 2f);
                return content * 2 + maxShadowSize * SHADOW_MULTIPLIER * 2;
            }
            case 5: { // minimum width
                float content = Math.max(maxShadowSize, cornerRadius + maxShadowSize / 2f);
                return content * 2 + maxShadowSize * 2;
            }
            case 6: // shadow size
                return shadowSize;
            case 7: // largest shadow size
                return maxShadowSize;
            case 8: // padding for corners
                addPaddingForCorners = (Boolean) args[0];
                invalidateSelf();
                return null;
            case 9: // colour
                setBackground((ColorStateList) args[0]);
                invalidateSelf();
                return null;
            case 10: // shadow size, within the largest
                setShadowSizes((Float) args[0], maxShadowSize);
                return null;
            case 11: { // corner radius
                float radius = (Float) args[0];
                if (radius < 0f) {
                    throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
                }
                cornerRadius = (int) (radius + .5f);
                invalidateSelf();
                return null;
            }
            case 12: // largest shadow size
                setShadowSizes(shadowSize, (Float) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        buildBounds(bounds);
    }

    @Override
    public boolean getPadding(Rect padding) {
        int vertical = (int) Math.ceil(verticalPadding());
        int horizontal = (int) Math.ceil(horizontalPadding());
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    @Override
    public boolean isStateful() {
        return (background != null && background.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = background.getColorForState(state, background.getDefaultColor());
        if (paint.getColor() == color) {
            return false;
        }
        paint.setColor(color);
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (shadowSize > 0f) {
            shadowPaint.setColor(shadowColor);
            shadowPaint.setAlpha(Color.alpha(shadowColor) * paint.getAlpha() / 255);
            renderer.dispatch(2769, canvas, shadowBounds, cornerRadius + shadowSize, shadowPaint);
        }
        renderer.dispatch(2769, canvas, cardBounds, cornerRadius, paint);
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
        return PixelFormat.TRANSLUCENT;
    }
}
