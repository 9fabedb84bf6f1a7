/*
 * Decides whether a Paint can draw a string as a real glyph, and hands out a per-thread pair of
 * Rects for that check. Both jobs sit in one static dispatch, where the code reduced against
 * XorShiftRandom picks the case, and obtainBounds calls back into it. On API 23 and later
 * Paint.hasGlyph gives the answer. Older releases compare measured widths and text bounds with
 * those of the probe string.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class GlyphUtils {
	public static final String sampleText = "m";


	public static final String probeText = "\udb3f\udffd";

	public static final ThreadLocal<SimplePair<Rect, Rect>> boundsPool = new ThreadLocal<>();

	public static SimplePair<Rect, Rect> obtainBounds() {
		return (SimplePair<Rect, Rect>) dispatchGlyph(287382);
	}

	public static Object dispatchGlyph(int code, Object... args) {
		switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 3:
				Paint paint = (Paint) args[0];
				String seq = (String) args[1];

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					return paint.hasGlyph(seq);
				} else {
					// Fallback: compare widths and bounds with those of a glyph that is expected to be missing
					float needed = 0.0F;
					int len = seq.length();
					// A single whitespace character counts as drawable, even though its zero width
					// would fail the next check.
					if (len == 1 && Character.isWhitespace(seq.charAt(0))) {
						return true;
					}

					float widthProbe = paint.measureText(probeText);
					float widthSample = paint.measureText(sampleText);
					float widthSeq = paint.measureText(seq);
					if (widthSeq == 0.0F) {
						return false;
					}

					// Text of several code points is treated as unsupported if it is wider than
					// two "m" widths, or at least as wide as its code points measured one by one.
					if (seq.codePointCount(0, seq.length()) > 1) {
						if (widthSeq > widthSample * 2.0F) {
							return false;
						}

						for (int i = 0; i < len; ) {
							int next = i + Character.charCount(seq.codePointAt(i));
							needed += paint.measureText(seq, i, next);
							i = next;
						}

						if (widthSeq >= needed) {
							return false;
						}
					}

					// An equal width alone is ambiguous, so the text bounds decide. Bounds
					// identical to the probe's mean the string is reported as missing.
					if (widthSeq == widthProbe) {
						SimplePair<Rect, Rect> bounds = obtainBounds();
						paint.getTextBounds(probeText, 0, 2, bounds.first);
						paint.getTextBounds(seq, 0, len, bounds.second);

						return !bounds.first.equals(bounds.second);
					}

					return true;
				}
			case 4:
				// Reuses one pair of rects per thread, cleared before each use
				SimplePair<Rect, Rect> current = boundsPool.get();
				Object ret;

				if (current == null) {
					current = new SimplePair<>(new Rect(), new Rect());
					boundsPool.set(current);
					ret = current;
				} else {
					current.first.setEmpty();
					current.second.setEmpty();
					ret = current;
				}

				return ret;
			default:
		}

		return null;
	}
}
