/*
 * Answers integer-coded view-state requests for a ClickableView by consulting its owner: it
 * reports the active popup, or it forwards one of two actions to the owner's dispatch. Keys that
 * match no case go to BaseDispatcher6.
 */
package app.ui;

import android.view.View;

public class ViewStateHandler extends BaseDispatcher6 {

    public final ClickableView clickable;
    public final ViewDelegate listener;

    public ViewStateHandler(ClickableView clickable, View view, ViewDelegate listener) {
        super(view);
        this.clickable = clickable;
        this.listener = listener;
    }

    private Object handle(int code, Object... params) {

        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {

            case 2:
                // Null when the owner has no overflow popup showing.
                return this.clickable.owner.activePopup == null
                    ? null
                    : this.clickable.owner.activePopup.getPopup();

            case 3:
                ((Boolean) this.clickable.owner.dispatch(164231)).booleanValue();
                return true;

            case 4:
                // Not handled while an open is still pending
                if (this.clickable.owner.pendingOpen != null) {
                    return false;
                }
                ((Boolean) this.clickable.owner.dispatch(148429)).booleanValue();
                return true;

            default:
                // As in handle's other paths, the reduced key, not code, is passed up.
                return super.dispatch(key, params);
        }
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return handle(code, params);
    }
}
