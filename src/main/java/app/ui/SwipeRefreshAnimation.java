/*
 * Animation that forwards each frame's progress to a SwipeRefreshLayout. applyTransformation sends
 * the progress and transformation through applyOp. When the reduced index is 2, applyOp passes the
 * boxed progress to the layout's Qqj with a fixed code.
 */
package app.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SwipeRefreshAnimation extends Animation {
	public final SwipeRefreshLayout refreshLayout;

	public SwipeRefreshAnimation(SwipeRefreshLayout refreshLayout) {
		this.refreshLayout = refreshLayout;
	}

	private Object applyOp(int op, Object... vargs) {
		Object nullObj = null;
		// the op number is reduced by a key supplied at runtime
		switch(op % (0xb0918c43 ^ DispatchKey.get())) {
			case 2:
				float progress = (float) vargs[0];
				Transformation transformation = (Transformation) vargs[1];
				this.refreshLayout.Qqj(145276, Float.valueOf(progress));
				break;
		}

		return nullObj;
	}

	/**
	 * Any reduced index other than 2 does nothing and returns null.
	 */
	public Object dispatch(int op, Object... vargs) {
		return applyOp(op, vargs);
	}

	@Override
	public void applyTransformation(float progress, Transformation t) {
		this.applyOp(3160, Float.valueOf(progress), t);
	}
}
