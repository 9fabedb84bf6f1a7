/*
 * Supplies accessibility data for a view tied to a ViewHolder2. Each handled case first runs the
 * parent's handling through super.dispatch. It then adds the holder's class name, texts and label
 * target to the event or the node info. Everything goes through dispatch into handleAccessibility,
 * which picks its case from the request code's remainder, and codes it does not handle go on to
 * the parent.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegate2 extends AccessibilityDelegateCompat {
    /**
     * Holder whose textHelper, labelTarget and messageView supply the data; they are read again on
     * every call, so changes to them show up on the next event.
     */
    public final ViewHolder2 delegate;

    public AccessibilityDelegate2(ViewHolder2 delegate) {
        super();
        this.delegate = delegate;
    }

    private Object handleAccessibility(int requestCode, Object... passedArguments) {
        // The case key is the request code's remainder by the constant XORed with
        // XorShiftRandom.nextInt(); a key that matches no case is passed unchanged to the parent.
        int caseKey = requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (caseKey) {
            case 26:
                View view = (View) passedArguments[0];
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) passedArguments[1];
                super.dispatch(132662, view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewHolder2.class.getSimpleName());
                break;
            case 27:
                view = (View) passedArguments[0];
                NodeInfoCompat nodeInfo = (NodeInfoCompat) passedArguments[1];
                super.dispatch(56871, view, nodeInfo);
                nodeInfo.dispatch(230607, ViewHolder2.class.getSimpleName());
                CharSequence summaryText = (CharSequence) delegate.textHelper.dispatch(268441);

                // The summary is only set when it is non-empty, so a null or empty result leaves
                // the node as the parent filled it.
                if (!TextUtils.isEmpty(summaryText)) {
                    nodeInfo.dispatch(94848, summaryText);
                }

                if (delegate.labelTarget != null) {
                    nodeInfo.dispatch(262203, delegate.labelTarget);
                }

                CharSequence disclaimerText = null;

                // Without a messageView the disclaimer stays null, which TextUtils.isEmpty treats
                // as empty, so nothing is flagged.
                if (delegate.messageView != null) {
                    disclaimerText = delegate.messageView.getText();
                }

                if (!TextUtils.isEmpty(disclaimerText)) {
                    nodeInfo.dispatch(139030, true);
                    nodeInfo.dispatch(107456, disclaimerText);
                }

                break;
            case 28:
                view = (View) passedArguments[0];
                accessibilityEvent = (AccessibilityEvent) passedArguments[1];
                super.dispatch(110558, view, accessibilityEvent);
                CharSequence announcementText = (CharSequence) delegate.textHelper.dispatch(157911);

                if (!TextUtils.isEmpty(announcementText)) {
                    // Added to the event's text list after the parent's handling, so it comes
                    // after any text the parent put there.
                    accessibilityEvent.getText().add(announcementText);
                }

                break;
            default:
                return super.dispatch(caseKey, passedArguments);
        }

        return null;
    }

    @Override
    public Object dispatch(int requestCode, Object... passedArguments) {
        return handleAccessibility(requestCode, passedArguments);
    }
}
