/*
 * Handles clicks on the three dialog buttons held by a ScrollDispatcher. onClick passes the view
 * to handleClick. That method sends a copy of the message stored for the clicked button, if any,
 * and then posts message code 1 carrying the dialog to the controller's handler.
 */
package app.ui;

import android.os.Message;
import android.view.View;

public class DialogClickListener implements View.OnClickListener {
    public final ScrollDispatcher controller;

    public DialogClickListener(ScrollDispatcher menuItemSet) {
        this.controller = menuItemSet;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(311688, view);
    }

    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    // The operation code is reduced by a runtime key before dispatch.
    private Object handleClick(int i, Object... objArr) {
        Message message;
        switch (i % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2204:
                View view = (View) objArr[0];
                if (view == this.controller.positiveButton && this.controller.positiveButtonMessage != null) {
                    // Message.obtain copies the stored message, so the original stays available
                    // for later clicks after the copy is sent and recycled.
                    message = Message.obtain(this.controller.positiveButtonMessage);
                } else if (view == this.controller.negativeButton && this.controller.negativeButtonMessage != null) {
                    message = Message.obtain(this.controller.negativeButtonMessage);
                } else if (view != this.controller.neutralButton || this.controller.neutralButtonMessage == null) {
                    message = null;
                } else {
                    message = Message.obtain(this.controller.neutralButtonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click that reaches this case, including clicks on views that
                // matched no button.
                this.controller.handler.obtainMessage(1, this.controller.dialog).sendToTarget();
                return null;
            default:
                return null;
        }
    }
}
