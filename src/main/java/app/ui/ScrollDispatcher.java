package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

/**
 * The parts of an alert dialog that its listeners and adapters reach: its three buttons and the
 * message each sends when clicked, the handler that then dismisses the dialog, the scrolling
 * container of its content, and the layout of its multiple-choice rows (from the theme's alert
 * dialog style).
 */
public class ScrollDispatcher {
    /** What the handler is sent, with the dialog as obj, after every button click. */
    public static final int MSG_DISMISS_DIALOG = 1;

    public final Context context;
    public final DialogInterface dialog;
    public final Handler handler;
    public final int multiChoiceItemLayout;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveButtonMessage;
    public Message negativeButtonMessage;
    public Message neutralButtonMessage;
    public View container;

    public ScrollDispatcher(Context context, DialogInterface dialog) {
        this.context = context;
        this.dialog = dialog;
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_DISMISS_DIALOG) {
                    ((DialogInterface) msg.obj).dismiss();
                    return true;
                }
                return false;
            }
        });
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.multiChoiceItemLayout = a.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        a.recycle();
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20: { // show each scroll indicator only where the content can scroll further
                View content = (View) args[0];
                View top = (View) args[1];
                View bottom = (View) args[2];
                if (top != null) {
                    top.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
                }
                if (bottom != null) {
                    bottom.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /** The list of a dialog's items. */
    public static class RecycleListView extends ListView {

        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
