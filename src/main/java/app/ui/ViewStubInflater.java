/*
 * Callback interface: an id-keyed invoke plus onInflate, which takes a ViewStubCompat and a View.
 */
package app.ui;

import android.support.v7.widget.ViewStubCompat;
import android.view.View;

public interface ViewStubInflater {
    public abstract Object invoke(int i, Object... objArr);

    public abstract void onInflate(ViewStubCompat viewStubCompat, View view);

}
