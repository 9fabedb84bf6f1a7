package app.ui;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between <code>float</code> arrays.
 */
public class FloatArrayEvaluator implements TypeEvaluator<float[]> {

    /**
     * Create a FloatArrayEvaluator that reuses <code>reuseArray</code> for every evaluate() call.
     * The value will be modified on each <code>evaluate()</code> call.
     *
     * @param reuseArray The array to modify and return from <code>evaluate</code>.
     */
    public FloatArrayEvaluator(float[] reuseArray) {
        values = reuseArray;
    }

    /**
     * When non-null, every evaluate call overwrites and returns this same array, so a result kept
     * from an earlier call changes too.
     */
    public float[] values;

    /**
     * This function returns the result of linearly interpolating the start and end <code>float[]</code> values,
     * with <code>fraction</code> representing the proportion between the start and end values. The
     * calculation is a simple parametric calculation on each of the separate components in the
     * <code>float[]</code> objects in each of the components, using the
     * formula <code>ret[i] = start[i] + (fraction * (end[i] - start[i]))</code> on each of the
     * individual values in the array.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     * @return A newly allocated array containing the interpolated
     * <code>float[]</code> values, or <code>reuseArray</code> with the
     * interpolated values, if <code>reuseArray</code> was supplied in the constructor.
     */
    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        return (float[]) invoke(291790, fraction, startValue, endValue);
    }

    public Object invoke(int className, Object... d) {
        switch (className % (0xb0918c43 ^ DispatchSeed.value())) {
            case 1254: {
                float fraction = (float) d[0];
                float[] startValue = (float[]) d[1];
                float[] endValue = (float[]) d[2];
                // Reroutes to the interpolation case under a second id.
                return (float[]) invoke(72635, fraction, startValue, endValue);
            }
            case 1: {
                float fraction = (float) d[0];
                float[] startValue = (float[]) d[1];
                float[] endValue = (float[]) d[2];
                float[] outputArray = values;
                // Without a reuse array, each call allocates a fresh array sized to startValue.
                if (outputArray == null) outputArray = new float[startValue.length];
                // Loops over the output length, so startValue and endValue need at least that many
                // elements. Extra elements are ignored.
                for (int i = 0; i < outputArray.length; ++i) {
                    float start = startValue[i];
                    // Example: start 2, end 10, fraction 0.25 gives 2 + 0.25 * 8 = 4. A fraction
                    // of 1.5 extrapolates to 14.
                    outputArray[i] = start + fraction * (endValue[i] - start);
                }
                return outputArray;
            }
        }
        return null;
    }

}
