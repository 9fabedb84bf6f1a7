/*
 * Contract for objects that take a button drawable and answer dispatch requests.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public interface ButtonDrawableTarget {

	void setButtonDrawable(Drawable d);

	Object dispatch(int p1, Object... p2);

}
