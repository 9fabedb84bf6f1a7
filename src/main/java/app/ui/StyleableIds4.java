/*
 * Two styleable index constants, 0 and 1, for code that reads styled attributes.
 */
package app.ui;

import android.support.annotation.StyleableRes;

public interface StyleableIds4 {
    @StyleableRes int ZERO = 0;
    @StyleableRes int ONE = 1;
}
