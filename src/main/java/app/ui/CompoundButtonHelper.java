/*
 * Reads and writes the button drawable, tint list and tint mode of a CompoundButton through one
 * delegate chosen by platform level when the class loads. The public getters forward a fixed key
 * to dispatchStatic, whose cases pass the button to that delegate's invoke. Two cases also pass a
 * tint list or tint mode and return null.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
	/**
	 * Public and non-final, so reassigning it changes behaviour for every later call.
	 */
	public static BaseDelegate IMPL;

	static {
		// Level 23 and above gets CompoundButtonDrawableImpl, 21 and 22 get
		// CompoundButtonTintDelegate, and older levels fall back to BaseDelegate; for example,
		// level 22 takes the middle branch.
		if (Build.VERSION.SDK_INT >= 23) {
			IMPL = new CompoundButtonDrawableImpl();
		} else if (Build.VERSION.SDK_INT >= 21) {
			IMPL = new CompoundButtonTintDelegate();
		} else {
			IMPL = new BaseDelegate();
		}
	}

	public static Object dispatchStatic(int key, Object ... args) {
		Object result = null;
		switch (key % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
			case 3: {
				CompoundButton compoundButton = (CompoundButton)args[0];
				result = (Drawable)IMPL.invoke(233693, compoundButton);
				break;
			}
			case 4: {
				CompoundButton compoundButton = (CompoundButton)args[0];
				result = (ColorStateList)IMPL.invoke(268432, compoundButton);
				break;
			}
			case 5: {
				CompoundButton compoundButton = (CompoundButton)args[0];
				result = (PorterDuff.Mode)IMPL.invoke(249485, compoundButton);
				break;
			}
			// Write cases leave result null, so their callers receive null.
			case 6: {
				CompoundButton compoundButton = (CompoundButton)args[0];
				ColorStateList colorStateList = (ColorStateList)args[1];
				IMPL.invoke(252644, compoundButton, colorStateList);
				break;
			}
			case 7: {
				CompoundButton compoundButton = (CompoundButton)args[0];
				PorterDuff.Mode mode = (PorterDuff.Mode)args[1];
				IMPL.invoke(69481, compoundButton, mode);
				break;
			}
			default:
				return null;
		}
		return result;
	}

	@Nullable
	public static ColorStateList getButtonTintList(@NonNull CompoundButton compoundButton) {
		return (ColorStateList)CompoundButtonHelper.dispatchStatic(262118, compoundButton);
	}

	@Nullable
	public static Drawable getButtonDrawable(@NonNull CompoundButton compoundButton) {
		return (Drawable)CompoundButtonHelper.dispatchStatic(208431, compoundButton);
	}

	@Nullable
	public static PorterDuff.Mode getButtonTintMode(@NonNull CompoundButton compoundButton) {
		return (PorterDuff.Mode)CompoundButtonHelper.dispatchStatic(268435, compoundButton);
	}

}
