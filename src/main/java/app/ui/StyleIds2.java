/*
 * Holds one styleable resource constant, NO_STYLE, which is set to zero.
 */
package app.ui;

import android.support.annotation.StyleableRes;

public interface StyleIds2 {
    @StyleableRes int NO_STYLE = 0;
}
