/*
 * Computes a per-view start delay for a visibility transition, and holds setters for
 * propagationSpeed and gravity, all in one dispatch. The delay case takes the scene root's
 * on-screen rectangle and an epicenter, then divides one computeDelay result by another. That
 * ratio scales the transition duration divided by propagationSpeed. Codes it does not handle go to
 * VisibilityPropagation.
 */
package app.ui;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class ViewPropagation extends VisibilityPropagation {
	/**
	 * Divides the delay, so larger values shorten it. The setter rejects 0.
	 */
	public float propagationSpeed = 3.0F;
	/**
	 * Picks the edge that distances are measured from, and whether width or height is the span.
	 */
	public int gravity = Gravity.BOTTOM;

	private Object computeDelay(int code, Object... args) {
		Number tmp = null;
		int opcode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch (opcode) {
			case 1:
				float speed = (Float) args[0];
				if (speed == 0) {
					throw new IllegalArgumentException("propagationSpeed may not be 0");
				} else {
					propagationSpeed = speed;
				}
				break;
			case 2:
				int gravity = (Integer) args[0];
				this.gravity = gravity;
				break;
			case 5:
				ViewGroup sceneRoot5 = (ViewGroup) args[0];
				ViewInfo transitionValues = (ViewInfo) args[1];
				ViewHolder4 startHolder = (ViewHolder4) args[2];
				ViewHolder4 endHolder = (ViewHolder4) args[3];
				long startDelay5 = 0L;

				// With neither holder there is nothing to place, so the delay stays 0.
				if (startHolder != null || endHolder != null) {
					Rect epicenter = transitionValues.getEpicenter();
					int direction = -1;
					ViewHolder4 holder;
					// The end holder, with a positive sign, is used only when it exists and the
					// start-holder dispatch is nonzero. Otherwise the start holder is used and the
					// delay is negated.
					if (endHolder != null && ((Integer) this.dispatch(6, startHolder)).intValue() != 0) {
						holder = endHolder;
						direction = 1;
					} else {
						holder = startHolder;
					}

					int position = (Integer) this.dispatch(300017, holder);
					int duration = (Integer) this.dispatch(211594, holder);
					int[] loc = new int[2];
					sceneRoot5.getLocationOnScreen(loc);
					int left5 = loc[0] + Math.round(sceneRoot5.getTranslationX());
					int top5 = loc[1] + Math.round(sceneRoot5.getTranslationY());
					int right5 = left5 + sceneRoot5.getWidth();
					int bottom5 = top5 + sceneRoot5.getHeight();

					int epiCenterX;
					int epiCenterY;
					if (epicenter != null) {
						epiCenterX = epicenter.centerX();
						epiCenterY = epicenter.centerY();
					} else {
						epiCenterX = (left5 + right5) / 2;
						epiCenterY = (top5 + bottom5) / 2;
					}

					float fraction = (float) ((Integer) this.computeDelay(290546, sceneRoot5, position, duration, epiCenterX, epiCenterY, left5, top5, right5, bottom5)).intValue() / (float) ((Integer) computeDelay(53697, sceneRoot5)).intValue();
					long duration5 = (Long) transitionValues.dispatch(50553);
					if (duration5 < 0L) {
						duration5 = 300L;
					}

					// Example: duration 300, speed 3, fraction 0.5 and direction -1 give
					// round(-300 / 3 * 0.5) = -50.
					startDelay5 = Math.round((float) (direction * duration5) / propagationSpeed * fraction);
				}

				tmp = startDelay5;
				break;
			case 10:
				View view10 = (View) args[0];
				int left10 = (Integer) args[1];
				int top10 = (Integer) args[2];
				int left7 = (Integer) args[3];
				int top7 = (Integer) args[4];
				int right7 = (Integer) args[5];
				int bottom7 = (Integer) args[6];
				int width7 = (Integer) args[7];
				int height7 = (Integer) args[8];
				int distance = 0;

				// Resolve START/END gravity against the view's layout direction
				int tmpGravity = this.gravity;
				// When Cleaner.dispatch(31, view) returns 1, START (8388611) becomes 5 (RIGHT) and
				// END becomes 3 (LEFT). Otherwise the mapping is the reverse.
				if (tmpGravity == 8388611) {
					boolean isRtl10 = (Integer) Cleaner.dispatch(31, view10) == 1;
					if (isRtl10) {
						tmpGravity = 5;
					} else {
						tmpGravity = 3;
					}
				} else if (tmpGravity == 8388613) {
					boolean isRtl7 = (Integer) Cleaner.dispatch(31, view10) == 1;
					if (isRtl7) {
						tmpGravity = 3;
					} else {
						tmpGravity = 5;
					}
				}

				// Each edge adds the gap on the other axis. For 80 (BOTTOM), args[2] 700, args[6]
				// 100, args[1] 250 and args[3] 300 give 700 - 100 + 50 = 650. Any other gravity
				// leaves 0.
				switch (tmpGravity) {
					case 3:
						distance = width7 - left10 + Math.abs(top7 - top10);
						break;
					case 5:
						distance = left10 - right7 + Math.abs(top7 - top10);
						break;
					case 48:
						distance = height7 - top10 + Math.abs(left7 - left10);
						break;
					case 80:
						distance = top10 - bottom7 + Math.abs(left7 - left10);
						break;
				}

				tmp = distance;
				break;
			case 11:
				ViewGroup sceneRoot11 = (ViewGroup) args[0];
				int seed11;
				// LEFT, RIGHT, START and END use the root's width as the span. Every other gravity
				// uses its height.
				switch (this.gravity) {
					case 3:
					case 5:
						// fall-through
					case 8388611:
						// fall-through
					case 8388613:
						seed11 = sceneRoot11.getWidth();
						break;
					default:
						seed11 = sceneRoot11.getHeight();
						break;
				}
				tmp = seed11;
				break;
			default:
				return super.dispatch(opcode, args);
		}

		return tmp;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return computeDelay(code, args);
	}
}
