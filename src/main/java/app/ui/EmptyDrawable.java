package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that draws nothing, shared by everyone who needs one. */
public final class EmptyDrawable extends Drawable {

    public static final EmptyDrawable INSTANCE = new EmptyDrawable();

    public static Object getInstance(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        return new ConstantState() {
            @Override
            public Drawable newDrawable() {
                return INSTANCE;
            }

            @Override
            public int getChangingConfigurations() {
                return 0;
            }
        };
    }
}
