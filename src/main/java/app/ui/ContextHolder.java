package app.ui;

import android.content.Context;

/**
 * Something that holds the application context and hands it out.
 */
public interface ContextHolder {
    Context getContext();
}
