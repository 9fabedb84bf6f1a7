/*
 * Holds the state for drawing a circular progress arc with an optional triangle marker at its end,
 * and exposes every getter, setter and drawing step through one integer-coded dispatch method. The
 * drawing branch fits a square around the center of the given bounds, fills an inner circle with
 * circlePaint, strokes the arc, and then calls the triangle branch with the same angles and
 * rectangle. Progress and offset values are fractions of a full turn. A save branch copies them
 * into the saved fields, and a reset branch zeroes the saved fields and passes 0 to three more
 * dispatch calls. Colors are taken from the colors array by colorIndex.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public class ArcIndicator {
	public final RectF bounds = new RectF();
	public final Paint arcPaint = new Paint();
	public final Paint trianglePaint = new Paint();
	public final Paint circlePaint = new Paint();

	/**
	 * Radius of the arc; a value of zero or less makes the drawing branch derive the size from the
	 * bounds instead.
	 */
	public float centerRadius;
	public float startProgress = 0;
	public float endProgress = 0;
	public float offset = 0;
	public float strokeWidth = 5.0f;

	public float scale = 1;
	public int indicatorWidth;
	public int indicatorHeight;
	public boolean showTriangle;
	public float savedStartProgress;
	public float savedEndProgress;
	public float savedOffset;
	
	public int color;
	public int[] colors;
	public int colorIndex;
	
	public int alpha = 255;
	public Path trianglePath;
	
	public ArcIndicator() {

		arcPaint.setStrokeCap(Paint.Cap.SQUARE);
		arcPaint.setAntiAlias(true);
		arcPaint.setStyle(Paint.Style.STROKE);

		trianglePaint.setStyle(Paint.Style.FILL);
		trianglePaint.setAntiAlias(true);

		circlePaint.setColor(Color.TRANSPARENT);
	}

	public Object dispatch(int n, Object... args) {
		switch (n % (0xb0918c43 ^ DispatchKey.value())) { 
			case 1: {
				Canvas canvas = (Canvas) args[0];
				Rect bounds = (Rect) args[1];

				RectF arcBounds = this.bounds;
				// A positive centerRadius gives a half-size equal to that radius plus half the
				// stroke; for example centerRadius 20 and strokeWidth 5 give an inset of 22.5.
				float inset = centerRadius + strokeWidth / 2F;
				if (centerRadius <= 0) {
					// Otherwise the square fills the smaller side of the bounds, leaving room for
					// the larger of the half scaled triangle width and the half stroke; bounds of
					// 100x80 with indicatorWidth 10, scale 1 and strokeWidth 5 give 40 - max(5,
					// 2.5) = 35.
					inset = Math.min(bounds.width(), bounds.height()) / 2F
							- Math.max((indicatorWidth * scale) / 2F,
									strokeWidth / 2F);
				}
				// compute the bounds in which we should draw the progress
				// indicator
				arcBounds.set(bounds.centerX() - inset, bounds.centerY() - inset,
						bounds.centerX() + inset, bounds.centerY() + inset);

				// compute all the angles of the indicator
				float arcStartAngle = (startProgress + offset) * 360;
				// The sweep works out to (endProgress - startProgress) * 360, and the offset turns
				// both ends equally; start 0.1, end 0.35 and offset 0.25 give a start of 126
				// degrees and a sweep of 90.
				float arcSweepAngle = (endProgress + offset) * 360 - arcStartAngle;

				arcPaint.setColor(color);
				arcPaint.setAlpha(alpha);

				// just fill the circle inside the arc
				float inflate = strokeWidth / 2F;
				// The filled circle is shrunk by half the stroke so it sits inside the arc. The
				// shared this.bounds rectangle is grown back before drawArc, so the arc uses the
				// full size.
				arcBounds.inset(inflate, inflate);
				canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2F, circlePaint);

				arcBounds.inset(-inflate, -inflate);
				// now draw the arc on the border
				
				canvas.drawArc(arcBounds, arcStartAngle, arcSweepAngle, false, arcPaint);
				// The same angles and rectangle are passed on so the triangle lands where the arc
				// ends.
				invoke(145270, canvas, arcStartAngle, arcSweepAngle, arcBounds);
			} return null;

			case 2: {
				Canvas canvas = (Canvas) args[0];
				float arcStartAngle = (Float) args[1];
				float arcSweepAngle = (Float) args[2];
				RectF arcBounds = (RectF) args[3];
				
				if(showTriangle) {
					if (trianglePath == null) {
						trianglePath = new Path();
						trianglePath.setFillType(Path.FillType.EVEN_ODD);
					} else {
						trianglePath.reset();
					}

					// draw the indicator
					float radius = Math.min(arcBounds.width(), arcBounds.height())
							/ 2F;
					float w = indicatorWidth * scale / 2F;
					
					// The triangle is built at the origin pointing down. It is then shifted so its
					// center is on the arc's angle-0 point, half a stroke below the center line.
					trianglePath.moveTo(0, 0);
					trianglePath.lineTo(indicatorWidth * scale, 0);
					trianglePath.lineTo(indicatorWidth * scale / 2, indicatorHeight * scale);
					trianglePath.offset(radius + arcBounds.centerX() - w, arcBounds.centerY() + (strokeWidth / 2F));
					trianglePath.close();
					
					trianglePaint.setColor(color);
					trianglePaint.setAlpha(alpha);

					canvas.save();
					// Rotating about the arc's center by the end angle moves the triangle from
					// angle 0 to the arc's end; save and restore keep the rotation from affecting
					// later drawing.
					canvas.rotate(arcStartAngle + arcSweepAngle,
							arcBounds.centerX(), arcBounds.centerY());
					canvas.drawPath(trianglePath, trianglePaint);
					canvas.restore();
				}
			} return null;

			case 3: return alpha;
			case 4: return (float) indicatorHeight;
			case 5: return scale;
			case 6: return (float) indicatorWidth;
			case 7: return circlePaint.getColor();
			case 8: return centerRadius;
			case 9: return colors;
			case 10: return endProgress;
			// Returns the color at the index given by another dispatch call.
			case 11: return colors[((Integer) invoke(69488)).intValue()];
			// Wraps back to the first color; colorIndex 2 with three colors gives 0. An empty
			// colors array makes this remainder throw ArithmeticException.
			case 12: return (colorIndex + 1) % colors.length;
			case 13: return offset;
			case 14: return showTriangle;
			case 15: return startProgress;
			case 16: return colors[colorIndex];
			case 17: return savedEndProgress;
			case 18: return savedOffset;
			case 19: return savedStartProgress;
			case 20: return arcPaint.getStrokeCap();
			case 21: return strokeWidth;
			case 22: {
				// move on to the next color
				invoke(214775, ((Integer) invoke(258968)).intValue());
			} return null;
			case 23: {
				savedStartProgress = 0;
				savedEndProgress = 0;
				savedOffset = 0;
				invoke(142146, 0.0F);
				invoke(300043, 0.0F);
				invoke(15824, 0.0F);
			} return null;
			case 24: {
				alpha = (Integer) args[0];
			} return null;
			case 25: {
				float width = (Float) args[0];
				float height = (Float) args[1];
				// The cast truncates the fraction, so 10.7 becomes 10.
				indicatorWidth = (int) width;
				indicatorHeight = (int) height;
			} return null;
			case 26: {
				float value = (Float) args[0];
				if (value != scale) {
					scale = value;
				}
			} return null;
			case 27: {
				circlePaint.setColor((Integer) args[0]);
			} return null;
			case 28: {
				centerRadius = (Float) args[0];
			} return null;
			case 29: {
				color = (Integer) args[0];
			} return null;
			case 30: {
				ColorFilter cf = (ColorFilter) args[0];
				arcPaint.setColorFilter(cf);
			} return null;
			case 31: {
				// colors must already be set and the index must be inside it, or this lookup
				// throws.
				colorIndex = (Integer) args[0];
				color = colors[colorIndex];
			} return null;
			case 32: {
				// Setting the palette also passes index 0 to another dispatch call.
				this.colors = (int[]) args[0];
				invoke(34769, 0);
			} return null;
			case 33: {
				endProgress = (Float) args[0];
			} return null;
			case 34: {
				offset = (Float) args[0];
			} return null;
			case 35: {
				boolean value = (Boolean) args[0];
				if(showTriangle != value) {
					showTriangle = value;
				}
			} return null;
			case 36: {
				startProgress = (Float) args[0];
			} return null;
			case 37: {
				arcPaint.setStrokeCap((Paint.Cap) args[0]);
			} return null;
			case 38: {
				// The width is kept in a field as well as on the paint because the drawing branch
				// uses it for the insets.
				strokeWidth = (Float) args[0];
				arcPaint.setStrokeWidth(strokeWidth);
			} return null;
			case 39: {
				// remember the current progress values
				savedStartProgress = startProgress;
				savedEndProgress = endProgress;
				savedOffset = offset;
			} return null;
			default: return null;
		}
	}
	
	public Object invoke(int n, Object... args) {
		return dispatch(n, args);
	}
}
