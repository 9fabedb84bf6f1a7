package app.ui;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Callback interface for a client to modify an animating page.
 */
public interface PageTransformer {

    /**
     * Code-keyed entry point beside transformPage. The implementation decides what each code does.
     */
    public abstract Object dispatch(int code, Object... args);

    /**
     * Apply a property transformation to the given page.
     *
     * @param page Apply the transformation to this page
     * @param position Position of the page
     */
    void transformPage(@NonNull View page, float position);

}
