package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Strip of page titles that sits inside a pager (its {@link #counter}): the current page's title
 * in the middle and its neighbours' at the sides, sliding as the pages scroll. Its work runs
 * through dispatch.
 */
public class CounterHost extends ViewGroup {

    /** The pager whose titles show, set once the strip is attached inside it. */
    public DataAdapter counter;

    public final TextView prevText;
    public final TextView currText;
    public final TextView nextText;

    /** Colour of the titles' text. */
    public int tabTextColor;

    /** Offset toward the next page when the titles were last placed, or -1 before that. */
    public float offset = -1f;

    /** Page whose title is in the middle, or -1 before any. */
    public int currentPage = -1;

    /** Space kept between two titles, in pixels. */
    public int textSpacing;

    public final AdapterObserver2 listener = new AdapterObserver2(this);

    public CounterHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(prevText = new TextView(context));
        addView(currText = new TextView(context));
        addView(nextText = new TextView(context));
        for (TextView text : new TextView[]{prevText, currText, nextText}) {
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
        }
        tabTextColor = currText.getCurrentTextColor();
        textSpacing = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: { // the least height: the background's, or 0 without one
                Drawable background = getBackground();
                return background != null ? background.getIntrinsicHeight() : 0;
            }
            case 7:
                return textSpacing;
            case 12:
                textSpacing = (Integer) args[0];
                requestLayout();
                return null;
            case 13: { // the pager's adapter was replaced
                DataState newAdapter = (DataState) args[1];
                offset = -1f;
                if (counter != null) {
                    dispatch(217916, (Integer) counter.dispatch(217916), newAdapter);
                }
                requestLayout();
                return null;
            }
            case 14: { // shows the titles around currentItem
                int currentItem = (Integer) args[0];
                DataState adapter = (DataState) args[1];
                int count = adapter != null ? adapter.getCount() : 0;
                prevText.setText(adapter != null && currentItem >= 1 && currentItem - 1 < count
                        ? adapter.getPageTitle(currentItem - 1) : null);
                currText.setText(adapter != null && currentItem >= 0 && currentItem < count
                        ? adapter.getPageTitle(currentItem) : null);
                nextText.setText(adapter != null && currentItem + 1 < count
                        ? adapter.getPageTitle(currentItem + 1) : null);
                // Each title may take at most 80% of the room inside the padding.
                int width = Math.max(0, (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) * 0.8f));
                int height = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
                int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
                prevText.measure(widthSpec, heightSpec);
                currText.measure(widthSpec, heightSpec);
                nextText.measure(widthSpec, heightSpec);
                currentPage = currentItem;
                dispatch(277919, currentItem, Math.max(offset, 0f), false);
                return null;
            }
            case 15: { // places the titles for position plus positionOffset toward the next page
                int position = (Integer) args[0];
                float positionOffset = (Float) args[1];
                boolean force = (Boolean) args[2];
                if (position != currentPage) {
                    dispatch(217916, position, counter != null ? counter.getBounds() : null);
                    return null;
                }
                if (!force && positionOffset == offset) {
                    return null;
                }
                int stripWidth = getWidth();
                int currWidth = currText.getMeasuredWidth();
                int halfCurr = currWidth / 2;
                int paddedLeft = getPaddingLeft() + halfCurr;
                int paddedRight = getPaddingRight() + halfCurr;
                int contentWidth = stripWidth - paddedLeft - paddedRight;
                // The middle title moves right to left across the content as the page scrolls:
                // centred at offset 0, leaving at the left edge as the offset nears 0.5 while the
                // next one comes in from the right.
                float currOffset = positionOffset + 0.5f;
                if (currOffset > 1f) {
                    currOffset -= 1f;
                }
                int currCenter = stripWidth - paddedRight - (int) (contentWidth * currOffset);
                int currLeft = currCenter - halfCurr;
                int currRight = currLeft + currWidth;
                int prevLeft = Math.min(getPaddingLeft(), currLeft - textSpacing - prevText.getMeasuredWidth());
                int nextLeft = Math.max(stripWidth - getPaddingRight() - nextText.getMeasuredWidth(), currRight + textSpacing);
                layoutTitle(prevText, prevLeft);
                layoutTitle(currText, currLeft);
                layoutTitle(nextText, nextLeft);
                offset = positionOffset;
                return null;
            }
            default:
                return null;
        }
    }

    /** Lays a title out at left, centred between the top and bottom padding. */
    private void layoutTitle(TextView text, int left) {
        int room = getHeight() - getPaddingTop() - getPaddingBottom();
        int top = getPaddingTop() + (room - text.getMeasuredHeight()) / 2;
        text.layout(left, top, left + text.getMeasuredWidth(), top + text.getMeasuredHeight());
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int room = Math.max(0, (int) ((width - getPaddingLeft() - getPaddingRight()) * 0.8f));
        int childWidthSpec = MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST);
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                LayoutParams.WRAP_CONTENT);
        prevText.measure(childWidthSpec, childHeightSpec);
        currText.measure(childWidthSpec, childHeightSpec);
        nextText.measure(childWidthSpec, childHeightSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Subclasses may raise the least height through dispatch code 6.
            height = Math.max((Integer) dispatch(227382),
                    currText.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (counter != null) {
            dispatch(277919, currentPage >= 0 ? currentPage : (Integer) counter.dispatch(217916),
                    Math.max(offset, 0f), true);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (!(parent instanceof DataAdapter)) {
            throw new IllegalStateException("A title strip must be a direct child of a pager.");
        }
        counter = (DataAdapter) parent;
        counter.dispatch(233723, listener);
        counter.dispatch(167407, listener);
        dispatch(113701, null, counter.getBounds());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (counter != null) {
            counter.dispatch(192670, listener);
            counter.dispatch(281096, listener);
            counter = null;
        }
    }
}
