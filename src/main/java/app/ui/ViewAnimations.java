/*
 * Picks an image-view bridge once at class load, based on the SDK level. HIT then reduces the id
 * by an XorShiftRandom-derived key, casts args to an ImageView plus a Matrix or an Animator, and
 * forwards them to bridge.invoke. It always returns null.
 */
package app.ui;

import android.animation.Animator;
import android.graphics.Matrix;
import android.os.Build;
import android.widget.ImageView;

public class ViewAnimations {
	public static Dispatcher4 bridge;

	public ViewAnimations() {
	}

	public static Object HIT(int id, Object... args) {
		switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 3:
			ImageView target = (ImageView) args[0];
			Matrix matrix = (Matrix) args[1];
			bridge.invoke(247180, target, matrix);
			break;
		case 4:
			ImageView target2 = (ImageView) args[0];
			Animator animator = (Animator) args[1];
			bridge.invoke(28888, target2, animator);
			break;
		case 5:
			target = (ImageView) args[0];
			bridge.invoke(237515, target);
		}
		return null;
	}

	static {
		// API 21 and above get ModernViewBridge; older devices get ImageMatrixHelper.
		if (Build.VERSION.SDK_INT >= 21) {
			bridge = new ModernViewBridge();
		} else {
			bridge = new ImageMatrixHelper();
		}

	}
}
