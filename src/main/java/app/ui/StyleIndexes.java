/*
 * Holds one styleable attribute index, zero, for typed-array lookups.
 */
package app.ui;

import android.support.annotation.StyleableRes;

public interface StyleIndexes {
    public static final @StyleableRes int index = 0;
}
