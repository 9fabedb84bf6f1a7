package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SoundEffectConstants;

public class ClickableView extends BaseView implements ViewContract {
    public final ViewDelegate owner;
    public final float[] center = new float[2];

    public ClickableView(final ViewDelegate owner, Context context) {
        super(context, null, ViewStyles.defStyleAttr);
        this.owner = owner;

        setClickable(true);
        setFocusable(true);
        setVisibility(VISIBLE);
        setEnabled(true);

        TooltipCompat.setTooltip(107375, this, getContentDescription());
        setOnTouchListener(new ViewStateHandler(this, this, owner));
    }

    @SuppressWarnings("unchecked")
    private Object dispatchLocal(int msg, Object... a) {
        final int x = 0xB0918C43 ^ XorShiftRandom.nextInt();
        switch (msg % x) {

            case 1961:
                return false;

            case 14: { // setFrame
                final boolean result = super.setFrame((Integer) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]);
                
                final Drawable drawable = getDrawable();
                final Drawable background = getBackground();

                if (drawable != null && background != null) {
                    final int w = getWidth();
                    final int h = getHeight();
                    final int radius = Math.max(w, h) / 2;
                    final int pl = getPaddingLeft();
                    final int pr = getPaddingRight();
                    final int pt = getPaddingTop();
                    final int pb = getPaddingBottom();
                    final int wx = (w + pl - pr) / 2;
                    final int hy = (h + pt - pb) / 2;

                    // Centers a square background of the larger side around the padded content.
                    DrawableUtil.dispatch(151597, background, wx - radius, hy - radius, wx + radius, hy + radius);
                }

                return result;
            }

            case 13:
                if (!super.performClick()) {
                    playSoundEffect(SoundEffectConstants.CLICK);
                    ((Boolean) owner.dispatch(91597)).booleanValue();
                }

                return true;

            case 646:
                return false;
        }

        return super.dispatch(msg % x, a);
    }

    @Override
    public Object dispatch(int msg, Object... a) {
        return dispatchLocal(msg, a);
    }

    @Override
    public boolean performClick() {
        return (Boolean) dispatchLocal(154755);
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        return (Boolean) dispatchLocal(66332, l, t, r, b);
    }
}
