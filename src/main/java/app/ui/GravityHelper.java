/*
 * Static bridge to android.view.Gravity that picks an overload by API level. Each operation
 * branches on SDK 17: from there the layout-direction overloads receive the direction argument,
 * and below it the older overloads run and the direction is dropped. Results are written into the
 * caller's output Rect and null is returned, except for the absolute-gravity query, which returns
 * an int.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityHelper {
	
	/**
	 * START, END and FILL_HORIZONTAL are this bit combined with the left, right and
	 * fill-horizontal gravity bits.
	 */
	public static final int RELATIVE_LAYOUT_DIRECTION = 8388608;
	public static final int START = 8388611;
	public static final int END = 8388613;
	public static final int FILL_HORIZONTAL = 8388615;
	
	public static Object applyGravity(final int n, final Object... array) {
		switch (n % (0xb0918c43 ^ DispatchKey.mask())) {
		default: {
			return null;
		}
		case 2: {

			final int intValue = (int) array[0];
			final int intValue2 = (int) array[1];
			final int intValue3 = (int) array[2];
			final Rect rect = (Rect) array[3];
			final int intValue4 = (int) array[4];
			final int intValue5 = (int) array[5];
			final Rect rect2 = (Rect) array[6];
			final int intValue6 = (int) array[7];
			// array[7] is the layout direction; it is read on every path but passed to Gravity
			// only here.
			if (Build.VERSION.SDK_INT >= 17) {
				final int n2 = intValue;
				final int n3 = intValue2;
				final int n4 = intValue3;
				final Rect rect3 = rect;
				final int n5 = intValue4;
				final int n6 = intValue5;
				final Rect rect4 = rect2;
				final int n7 = intValue6;
				Gravity.apply(n2, n3, n4, rect3, n5, n6, rect4, n7);
				return null;
			}
			final int n8 = intValue;
			final int n9 = intValue2;
			final int n10 = intValue3;
			final Rect rect5 = rect;
			final int n11 = intValue4;
			final int n12 = intValue5;
			final Rect rect6 = rect2;
			Gravity.apply(n8, n9, n10, rect5, n11, n12, rect6);
			return null;
		}
		case 5: {

			final int intValue7 = (int) array[0];
			final int intValue8 = (int) array[1];
			if (Build.VERSION.SDK_INT >= 17) {
				return Gravity.getAbsoluteGravity(intValue7, intValue8);
			}
			// Below 17 the relative bit is cleared and the direction is ignored: START (0x800003)
			// becomes 3, plain left, and END becomes 5, plain right, even in right-to-left
			// layouts.
			return intValue7 & 0xFF7FFFFF;
		}
		case 4: {

			final int intValue9 = (int) array[0];
			final Rect rect7 = (Rect) array[1];
			final Rect rect8 = (Rect) array[2];
			final int intValue10 = (int) array[3];
			if (Build.VERSION.SDK_INT >= 17) {
				final int n13 = intValue9;
				final Rect rect9 = rect7;
				final Rect rect10 = rect8;
				final int n14 = intValue10;
				// The display rect bounds the third argument, which supplies the current position
				// and receives the adjusted one.
				Gravity.applyDisplay(n13, rect9, rect10, n14);
				return null;
			}
			final int n15 = intValue9;
			final Rect rect11 = rect7;
			final Rect rect12 = rect8;
			Gravity.applyDisplay(n15, rect11, rect12);
			return null;
		}
		case 3: {

			final int intValue11 = (int) array[0];
			final int intValue12 = (int) array[1];
			final int intValue13 = (int) array[2];
			final Rect rect13 = (Rect) array[3];
			final Rect rect14 = (Rect) array[4];
			final int intValue14 = (int) array[5];
			if (Build.VERSION.SDK_INT >= 17) {
				final int n16 = intValue11;
				final int n17 = intValue12;
				final int n18 = intValue13;
				final Rect rect15 = rect13;
				final Rect rect16 = rect14;
				final int n19 = intValue14;
				// This overload has no x/y adjustment, unlike the eight-argument form used in the
				// first case.
				Gravity.apply(n16, n17, n18, rect15, rect16, n19);
				return null;
			}
			final int n20 = intValue11;
			final int n21 = intValue12;
			final int n22 = intValue13;
			final Rect rect17 = rect13;
			final Rect rect18 = rect14;
			Gravity.apply(n20, n21, n22, rect17, rect18);
			return null;
		}

        }
	}
}
