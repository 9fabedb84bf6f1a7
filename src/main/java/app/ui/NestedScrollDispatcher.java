/*
 * Forwards nested-scrolling events from a child to its parent, but only when the parent implements
 * NestedScrollingParent. For any other parent the event is dropped: the start and fling queries
 * return false and the rest return null. Each case reads its arguments from the array in a fixed
 * order, so callers must supply values of exactly those types.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;
import android.support.v4.view.NestedScrollingParent;

public class NestedScrollDispatcher
{

	private Object dispatchNested(int opcode, Object... objects)
	{
		switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			// Tells the parent that the nested scroll has ended.
			case 8:
			{
				ViewParent parent8 = (ViewParent) objects[0];
				View child = (View) objects[1];
				if (!(parent8 instanceof NestedScrollingParent)) {
					return null;
				}

				NestedScrollingParent parent = (NestedScrollingParent) parent8;
				parent.onStopNestedScroll(child);
				return null;
			}

			// The parent's answer decides whether it takes part in this nested scroll; a parent of
			// another type declines.
			case 7:
			{
				ViewParent parent7 = (ViewParent) objects[0];
				View child7 = (View) objects[1];
				View target = (View) objects[2];
				int axes = (int) objects[3];

				if (!(parent7 instanceof NestedScrollingParent)) {
					return false;
				}

				NestedScrollingParent parent1 = (NestedScrollingParent) parent7;
				return parent1.onStartNestedScroll(child7, target, axes);
			}

			// Called after the parent has agreed to start, with the same child, target and axes.
			case 6:
			{
				ViewParent parent6 = (ViewParent) objects[0];
				View child6 = (View) objects[1];
				View target6 = (View) objects[2];
				int axes6 = (int) objects[3];

				if (!(parent6 instanceof NestedScrollingParent)) {
					return null;
				}

				NestedScrollingParent accept = (NestedScrollingParent) parent6;
				accept.onNestedScrollAccepted(child6, target6, axes6);
				return null;
			}

			// Passes both the distance the child consumed and the distance it left unconsumed, so
			// the parent can scroll by the remainder.
			case 5:
			{
				ViewParent parent1 = (ViewParent) objects[0];
				View child1 = (View) objects[1];
				int dxConsumed = (int) objects[2];
				int dyConsumed = (int) objects[3];
				int dxUnconsumed = (int) objects[4];
				int dyUnconsumed = (int) objects[5];

				if (!(parent1 instanceof NestedScrollingParent)) {
					return null;
				}

				NestedScrollingParent parent11 = (NestedScrollingParent) parent1;
				parent11.onNestedScroll(child1, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
				return null;
			}

			// The parent writes the distance it consumes into the consumed array in place, x at
			// index 0 and y at index 1, and the child then scrolls by what remains.
			case 4:
			{
				ViewParent parent3 = (ViewParent) objects[0];
				View child3 = (View) objects[1];
				int dx = (int) objects[2];
				int dy = (int) objects[3];
				int[] consumed = (int[]) objects[4];

				if (!(parent3 instanceof NestedScrollingParent)) {
					return null;
				}

				NestedScrollingParent parent33 = (NestedScrollingParent) parent3;
				parent33.onNestedPreScroll(child3, dx, dy, consumed);
				return null;
			}

			case 1:
			{
				// Reads the arguments but forwards nothing.
				ViewParent parent2 = (ViewParent) objects[0];
				View child2 = (View) objects[1];
				View target2 = (View) objects[2];
				((Integer) objects[3]).intValue();
				return null;
			}

			// The boolean says whether the child itself consumed the fling.
			case 2:
			{
				ViewParent parent1x = (ViewParent) objects[0];
				View child1x = (View) objects[1];
				float velocityX1 = (Float) objects[2];
				float velocityY1 = (Float) objects[3];
				boolean consumed1 = (Boolean) objects[4];

				if (!(parent1x instanceof NestedScrollingParent)) {
					return false;
				}

				NestedScrollingParent parent11x = (NestedScrollingParent) parent1x;
				return parent11x.onNestedFling(child1x, velocityX1, velocityY1, consumed1);
			}

			// Lets the parent take the fling before the child; true means the parent consumed it.
			case 3:
			{
				ViewParent parent1x = (ViewParent) objects[0];
				View child1x = (View) objects[1];
				float velocityX1 = (Float) objects[2];
				float velocityY1 = (Float) objects[3];

				if (!(parent1x instanceof NestedScrollingParent)) {
					return false;
				}

				NestedScrollingParent parent11x = (NestedScrollingParent) parent1x;
				return parent11x.onNestedPreFling(child1x, velocityX1, velocityY1);
			}

			default:
				return null;
		}
	}

	public Object dispatch(int opcode, Object... objects)
	{
		return dispatchNested(opcode, objects);
	}
}
