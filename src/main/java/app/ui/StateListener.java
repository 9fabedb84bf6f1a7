/*
 * Declares a coded dispatch hook, state restoration from a possibly null Bundle, and an int mode
 * setter, alongside two int constants valued 1 and 2.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface StateListener
{

    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;

    public abstract Object dispatch(int i, Object... aobj);

    public abstract void restoreState(@Nullable Bundle bundle);

    public abstract void setMode(int i);
}
