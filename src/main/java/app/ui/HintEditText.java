/*
 * Edit text that fills in a missing hint when an input connection is created: it copies the
 * description of the nearest enclosing Describable ancestor into the editor info. The override
 * forwards to a dispatcher that picks its branch from the step's remainder and passes any other
 * remainder to the BaseEditText dispatcher.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class HintEditText extends BaseEditText
{
    public HintEditText(Context context) {
        super(context);
    }

    public HintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        return (InputConnection) dispatchImpl(309496, editorInfo);
    }

    @Override
    public Object dispatch(int step, Object... args) {
        return dispatchImpl(step, args);
    }

    private Object dispatchImpl(int step, Object... args) {
        Object result = null;
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 12:
                final EditorInfo outAttr = (EditorInfo) args[0];
                result = super.onCreateInputConnection(outAttr);
                // A null connection, or a hint that is already set, leaves the editor info
                // untouched.
                if (result != null && outAttr.hintText == null) {
                    ViewParent parent = getParent();
                    // The walk stops at the first parent that is not a View, such as the view
                    // root, so a tree with no Describable ancestor gets no hint.
                    while (parent instanceof View) {
                        if (parent instanceof Describable) {
                            // Take the hint from the nearest enclosing parent that provides one
                            outAttr.hintText = ((Describable) parent).getDescription();
                            break;
                        }
                        parent = parent.getParent();
                    }
                }
                break;
            default:
                result = super.dispatch(index, args);
                break;
        }
        return result;
    }
}
