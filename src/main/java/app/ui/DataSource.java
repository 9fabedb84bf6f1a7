/*
 * Contract for an object with an opcode-based dispatch entry point that also exposes a non-null
 * ComponentDelegate store.
 */
package app.ui;

import android.support.annotation.NonNull;

public interface DataSource {

    public Object dispatch(final int num, final Object... data);

    @NonNull
    public ComponentDelegate getStore();

}
