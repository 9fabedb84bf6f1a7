/*
 * Declares a single styleable resource index, defaultStyle, fixed at zero.
 */
package app.ui;

import android.support.annotation.StyleableRes;

public interface StyleableIds2 {
  @StyleableRes
  int defaultStyle = 0;
}
