package app.ui;

import android.support.v7.widget.WithHint;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/** Gives an editor's input connection the hint of the layout around it when the editor has none. */
public final class InputConnectionHelper {

    private InputConnectionHelper() {
    }

    public static Object wrapInputConnection(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: { // onCreateInputConnection(connection, editorInfo, view)
                InputConnection connection = (InputConnection) args[0];
                EditorInfo editorInfo = (EditorInfo) args[1];
                View view = (View) args[2];
                if (connection != null && editorInfo.hintText == null) {
                    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                        if (parent instanceof WithHint) {
                            editorInfo.hintText = ((WithHint) parent).getHint();
                            break;
                        }
                    }
                }
                return connection;
            }
            default:
                return null;
        }
    }
}
