/*
 * Lazily creates one animation callback adapter bound to this holder and hands it back;
 * getAnimationCallback and dispatch both go through a private handler whose branch depends on the
 * selector's remainder against a runtime value.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;

public abstract class AnimationHolder {
    public Animatable2.AnimationCallback callback;

	private Object handleEvent(int select, Object... arg) {
		switch(select % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 1:
                // The null check means repeat requests return the same adapter instead of building
                // a new one each time.
                if (callback == null) {
                    callback = new CallbackAdapter(this);
                }
                return callback;
			case 2: {
				Drawable drawable = (Drawable) arg[0];
				break;
			}
			case 3: {
				Drawable drawable = (Drawable) arg[0];
				break;
			}
		}
		return null;
	}

	public Object dispatch(int p1, Object... p2) {
		return handleEvent(p1, p2);
	}

    @RequiresApi(23)
    public Animatable2.AnimationCallback getAnimationCallback() { return (Animatable2.AnimationCallback)handleEvent((6317)); }
}
