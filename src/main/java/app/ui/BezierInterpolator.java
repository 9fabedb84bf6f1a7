/*
 * Builds an Interpolator from a curve that runs from (0,0) to (1,1). The constructor samples the
 * Path once, at evenly spaced arc lengths, into parallel x and y tables. Each getInterpolation
 * call finds the table segment that brackets the input x by binary search and interpolates y
 * linearly. The two float-argument constructors get a quadratic or cubic Path from pathDispatch
 * first.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class BezierInterpolator implements Interpolator {
    /**
     * Spacing of the samples along the path's arc length. A straight diagonal of length about
     * 1.4142 gives (int)(707.1) + 1 = 708 samples.
     */
    public static final float PRECISION_STEP = 0.002f;
    /**
     * The lookup searches xValues as if sorted ascending, so the path's x must not decrease along
     * its length.
     */
    public final float[] xValues;
    public final float[] yValues;

    public BezierInterpolator(float cp2x, float cp2y) {
        this((Path) pathDispatch(262119, Float.valueOf(cp2x), Float.valueOf(cp2y)));
    }

    public BezierInterpolator(float cp1x, float cp1y, float cp2x, float cp2y) {
        this((Path) pathDispatch(22110, Float.valueOf(cp1x), Float.valueOf(cp1y), Float.valueOf(cp2x), Float.valueOf(cp2y)));
    }

    public BezierInterpolator(Path path) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // The +1 makes the samples include both distance 0 and the full length, so the tables hold
        // both endpoints.
        int samples = (int) (length / PRECISION_STEP) + 1;
        this.xValues = new float[samples];
        this.yValues = new float[samples];
        float[] pos = new float[2];
        for (int i = 0; i < samples; i++) {
            // Sample i is taken at the fraction i/(samples − 1) of the length. Only the position
            // is needed, so no tangent array is passed.
            measure.getPosTan((length * ((float) i)) / ((float) (samples - 1)), pos, null);
            this.xValues[i] = pos[0];
            this.yValues[i] = pos[1];
        }
    }

    public static Object pathDispatch(int code, Object... params) {
        switch (code % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 4:
                float cp1x = ((Float) params[0]).floatValue();
                float cp1y = ((Float) params[1]).floatValue();
                float cp2x = ((Float) params[2]).floatValue();
                float cp2y = ((Float) params[3]).floatValue();
                Path path = new Path();
                // The curve is pinned to (0,0) and (1,1), so the tables start and end at those
                // points and the interpolator maps 0 to 0 and 1 to 1.
                path.moveTo(0.0f, 0.0f);
                path.cubicTo(cp1x, cp1y, cp2x, cp2y, 1.0f, 1.0f);
                return path;
            case 5:
                float cpx = ((Float) params[0]).floatValue();
                float cpy = ((Float) params[1]).floatValue();
                Path path2 = new Path();
                path2.moveTo(0.0f, 0.0f);
                path2.quadTo(cpx, cpy, 1.0f, 1.0f);
                return path2;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... params) {
        return interpolationDispatch(code, params);
    }

    @Override
    public float getInterpolation(float t) {
        return ((Float) interpolationDispatch(219423, Float.valueOf(t))).floatValue();
    }

    private Object interpolationDispatch(int code, Object... params) {
        float t;
        switch (code % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1521:
                float t2 = ((Float) params[0]).floatValue();
                // Inputs at or outside the 0..1 bounds are clamped with no lookup. That keeps the
                // search within the table's x range.
                if (t2 <= 0.0f) {
                    t = 0.0f;
                } else if (t2 >= 1.0f) {
                    t = 1.0f;
                } else {
                    // Binary search for the sampled segment that contains t2
                    int startIndex = 0;
                    int endIndex = this.xValues.length - 1;
                    // The loop keeps xValues[startIndex] <= t2 < xValues[endIndex] and halves the
                    // gap until the two indices are adjacent.
                    while (endIndex - startIndex > 1) {
                        int midIndex = (startIndex + endIndex) / 2;
                        if (t2 < this.xValues[midIndex]) {
                            endIndex = midIndex;
                        } else {
                            startIndex = midIndex;
                        }
                    }
                    float xRange = this.xValues[endIndex] - this.xValues[startIndex];
                    // A segment with no x change would divide by zero, so the lower sample's y is
                    // used as it is.
                    if (xRange == 0.0f) {
                        t = this.yValues[startIndex];
                    } else {
                        // Example: x 0.40 to 0.42 with y 0.10 to 0.14 and t2 = 0.41 gives tInRange
                        // 0.5 and a result of 0.12.
                        float tInRange = (t2 - this.xValues[startIndex]) / xRange;
                        t = this.yValues[startIndex] + (this.yValues[endIndex] - this.yValues[startIndex]) * tInRange;
                    }
                }
                return Float.valueOf(t);
            default:
                return null;
        }
    }
}
