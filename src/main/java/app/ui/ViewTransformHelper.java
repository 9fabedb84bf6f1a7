/*
 * Adds and removes ghost views for a host by calling static methods that GhostView supplies as
 * reflective Method objects. Each case first calls a GhostView preparation command, then invokes
 * the Method with no receiver and passes the view arguments. When no Method is available, nothing
 * happens and the add case returns null.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewTransformHelper implements ViewOverlayImpl {
	public ViewTransformHelper() {
	}

	private Object handleTransform(int opcode, Object... args) {
		switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
		case 602: {
			View host = (View) args[0];
			ViewGroup hostRoot = (ViewGroup) args[1];
			Matrix viewMatrix = (Matrix) args[2];
			GhostView ghostView = null;
			GhostView.dispatchStatic(293697);
			Method addGhostMethod = (Method) GhostView.dispatchStatic(192642);
			// If the Method is null or access throws IllegalAccessException, ghostView stays null
			// and null is returned. Otherwise the View the Method returns is wrapped in a new
			// GhostView.
			if (addGhostMethod != null) {
				try {
					ghostView =
							new GhostView((View) ((Method) GhostView.dispatchStatic(192642)).
									invoke(null,
											host,
											hostRoot,
											viewMatrix), null);
				} catch (IllegalAccessException illegalAccessException) {
					// No op
				} catch (InvocationTargetException invocationTargetException) {
					// Unwraps the target's own exception and rethrows it inside a
					// RuntimeException, so callers see its cause rather than the reflection
					// wrapper.
					throw new RuntimeException(invocationTargetException.getCause());
				}
			}
			return ghostView;
		}
		case 1792: {
			View host = (View) args[0];
			GhostView.dispatchStatic(170537);
			Method removeGhostMethod = (Method) GhostView.dispatchStatic(94746);
			// The same fallbacks apply here: a null Method or IllegalAccessException is silently
			// skipped, and the case returns null either way.
			if (removeGhostMethod != null) {
				try {
					((Method) GhostView.dispatchStatic(94746)).invoke(null, host);
				} catch (IllegalAccessException illegalAccessException) {
					// No op
				} catch (InvocationTargetException invocationTargetException) {
					throw new RuntimeException(invocationTargetException.getCause());
				}
			}
			return null;
		}
		}
		return null;
	}

	@Override
    public Object invoke2(int opcode, Object... args) {
        return handleTransform(opcode, args);
    }
}
