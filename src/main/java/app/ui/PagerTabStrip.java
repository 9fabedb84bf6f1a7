package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class PagerTabStrip extends CounterHost {

    public static final String TAG = "PagerTabStrip";

    /**
     * 指示器颜色
     */
    @ColorInt
    public int textColor;

    /**
     * 指示器画笔
     */
    public final Paint indicatorPaint = new Paint();
    public int indicatorHeight;
    public final Rect indicatorRect = new Rect();

    /**
     * 指示器透明度
     */
    public int indicatorAlpha = 255;

    public static final int MODE_FULL = 1;

    public boolean drawFullUnderline = false;
    public boolean drawFullUnderlineSet = false;
    public int fullUnderlineHeight;

    public static final int MAX_INDICATOR_ALPHA_SIZE = 64;
    public static final int DEFAULT_TAB_HEIGHT = 32;
    public static final int DEFAULT_MIN_HEIGHT = 32;

    /**
     * 文本最小宽度，小于此宽度将设置此宽度
     */
    public int minTextWidth;
    public int tabPadding;
    public int minTabHeight;

    public static final int MIN_PADDING_BOTTOM = 6;

    public int minPaddingBottom;

    /**
     * 默认指示器高度
     */
    public static final int DEFAULT_INDICATOR_HEIGHT = 3;
    public static final int MIN_TAB_SPACING = 16;

    /**
     * 是否拖动
     */
    public boolean isDragging;

    public float lastMotionX;
    public float lastMotionY;
    public int touchSlop;


    public PagerTabStrip(@NonNull Context context) {
        this(context, null);
    }

    public PagerTabStrip(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        textColor = tabTextColor;
        indicatorPaint.setColor(textColor);

        // 指示器高度
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to the nearest pixel. At density 2.625, 3dp gives 7.875 + 0.5 = 8.375, stored as
        // 8.
        indicatorHeight = (int) (DEFAULT_INDICATOR_HEIGHT * density + 0.5f);

        // 最小底部填充
        minPaddingBottom = (int) (MIN_PADDING_BOTTOM * density + 0.5f);

        // 最小文本宽度
        minTextWidth = (int) (64 * density);

        // tab间距
        tabPadding = (int) (MIN_TAB_SPACING * density + 0.5f);

        // 默认下划线高度
        fullUnderlineHeight = (int) (1 * density + 0.5f);

        minTabHeight = (int) (DEFAULT_TAB_HEIGHT * density + 0.5f);

        // Movement must pass this distance before a gesture counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Re-applies the current padding so the bottom is clamped to minPaddingBottom.
        // minPaddingBottom must be set before this call, or the clamp uses 0.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());

        dispatch(208440, ((Integer) dispatch(236857)).intValue());
        // Clears the will-not-draw flag so onDraw, which paints the indicator, is called.
        setWillNotDraw(false);

        prevText.setFocusable(true);
        prevText.setOnClickListener(new TabStripPrevListener(this));

        nextText.setFocusable(true);
        nextText.setOnClickListener(new CountingClickListener(this));

        // Without a background, the full-width underline is drawn by default.
        if (getBackground() == null) {
            drawFullUnderline = true;
        }

    }

    /**
     * 获取tab指示器颜色
     *
     * @return Tab指示器颜色
     */
    @ColorInt
    public int getTabIndicatorColor() {
        return (int) dispatchInternal(126322);
    }

    private Object dispatchInternal(int code, Object... objects) {
        Object result = null;
        // The default case forwards the reduced code, not the original, to the superclass.
        int reducedCode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedCode) {
            case 1: {
                result = this.drawFullUnderline;
                break;
            }
            case 2: {
                result = this.textColor;
                break;
            }
            case 3: {
                Boolean bl = (Boolean) objects[0];
                this.drawFullUnderline = bl.booleanValue();
                // An explicit choice is recorded here so later background changes stop overriding
                // it.
                this.drawFullUnderlineSet = true;
                this.invalidate();
                break;
            }
            case 4: {
                int color = (Integer) objects[0];
                this.textColor = color;
                this.indicatorPaint.setColor(this.textColor);
                this.invalidate();
                break;
            }
            case 5: {
                int resId = (Integer) objects[0];
                dispatch(227380, DisplayUtils.getColor(this.getContext(), resId));
                break;
            }
            case 6: {

                int height = (Integer) super.dispatch(227382);
                // The height is never less than minTabHeight.
                result = Math.max(height, this.minTabHeight);

                break;
            }
            case 12: {
                int mode = (Integer) objects[0];
                // Values below minTextWidth are raised to minTextWidth.
                mode = mode >= minTextWidth ? mode : minTextWidth;
                super.dispatch(56856, mode);
                break;
            }
            case 15: {
                int position = (Integer) objects[0];
                float positionOffset = ((Float) objects[1]).floatValue();
                boolean flag = ((Boolean) objects[2]).booleanValue();

                int height = this.getHeight();
                // The rect is taken from the old position before the superclass moves the text.
                // The union below then covers both the old and the new spans, so one invalidate
                // repaints both.
                var leftItemRect = currText.getLeft() - tabPadding;
                var rightItemRect = currText.getRight() + tabPadding;
                int y = height - indicatorHeight;
                this.indicatorRect.set(leftItemRect, y, rightItemRect, height);
                super.dispatch(271603, position, positionOffset, flag);

                // Fades out toward mid-swipe. Offset 0 gives 255, 0.25 gives 127, 0.5 gives 0, and
                // 1 gives 255.
                this.indicatorAlpha = (int) (Math.abs(0.5f - positionOffset) * 2.0f * 255f);
                this.indicatorRect.union(this.currText.getLeft() - this.tabPadding, y, this.currText.getRight() + this.tabPadding, height);
                this.invalidate(this.indicatorRect);

                break;
            }
            case 18: {

                Canvas canvas = (Canvas) objects[0];
                // The superclass draws first, so the indicator is painted on top.
                super.onDraw(canvas);
                int height = this.getHeight();

                int left = currText.getLeft() - tabPadding;
                int right = currText.getRight() + tabPadding;
                int top = height - indicatorHeight;
                int bottom = height;


                // Replaces the top (alpha) byte of textColor with indicatorAlpha and keeps its RGB
                // bytes.
                indicatorPaint.setColor((indicatorAlpha << 24) | (textColor & 0xffffff));
                canvas.drawRect(left, top, right, bottom, indicatorPaint);
                if (this.drawFullUnderline) {
                    // The underline keeps textColor's RGB but is always fully opaque (alpha 0xFF).
                    this.indicatorPaint.setColor(-16777216 | (this.textColor & 16777215));
                    canvas.drawRect(this.getPaddingLeft(), height - this.fullUnderlineHeight, this.getWidth() - this.getPaddingRight(), bottom, this.indicatorPaint);
                }

                break;
            }
            case 19: {
                MotionEvent event = (MotionEvent) objects[0];
                boolean z = false;
                int action = event.getAction();
                // Action 0 is ACTION_DOWN. Once a drag starts, later events return false until the
                // next down.
                if (action == 0 || !this.isDragging) {
                    float x = event.getX();
                    float y = event.getY();
                    switch (action) {
                        case 0: {
                            this.lastMotionX = x;
                            this.lastMotionY = y;
                            this.isDragging = false;
                            break;
                        }
                        case 2: {
                            if (Math.abs(x - this.lastMotionX) <= touchSlop
                                    && Math.abs(y - this.lastMotionY) <= touchSlop) break;
                            this.isDragging = true;
                            break;
                        }
                        // On ACTION_UP, a tap left of the padded current title sends the pager's
                        // value minus one, and a tap right of it sends a value plus one. A tap
                        // inside does nothing.
                        case 1: {
                            if (x < this.currText.getLeft() - this.tabPadding) {
                                this.counter.dispatch(126350, ((Integer) this.counter.dispatch(138966)) - 1);
                                break;
                            }
                            if (x <= this.currText.getRight() + this.tabPadding) break;
                            this.counter.dispatch(25294, ((Integer) this.counter.dispatch(148440)) + 1);
                        }
                    }
                    z = true;
                }
                result = z;
                break;
            }
            case 20: {
                int color = (Integer) objects[0];
                super.setBackgroundColor(color);
                if (this.drawFullUnderlineSet) break;
                // A color with a zero alpha byte counts as no background, so the underline is
                // drawn.
                this.drawFullUnderline = (color & -16777216) == 0;
                break;
            }
            case 21: {
                Drawable drawable = (Drawable) objects[0];
                super.setBackgroundDrawable(drawable);
                if (this.drawFullUnderlineSet) break;
                this.drawFullUnderline = drawable == null;
                break;
            }
            case 22: {
                int resId = (Integer) objects[0];
                super.setBackgroundResource(resId);
                if (this.drawFullUnderlineSet) break;
                this.drawFullUnderline = resId == 0;
                break;
            }
            case 23: {
                int left = (Integer) objects[0];
                int top = (Integer) objects[1];
                int right = (Integer) objects[2];
                int bottom = (Integer) objects[3];
                // The bottom padding never drops below minPaddingBottom.
                int padding = Math.max(bottom, minPaddingBottom);
                super.setPadding(left, top, right, padding);
                break;
            }

            default: {
                result = super.dispatch(reducedCode, objects);
                break;
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... objects) {
        return this.dispatchInternal(code, objects);
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.dispatchInternal(176866, canvas);
    }


    @Override
    public void setBackgroundColor(@ColorInt int color) {
        dispatchInternal(233712, color);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        dispatchInternal(236871, background);
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        dispatchInternal(94762, resId);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        dispatchInternal(236873, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (boolean) dispatchInternal(202131, event);
    }
}
