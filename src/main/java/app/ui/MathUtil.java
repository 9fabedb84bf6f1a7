package app.ui;

/**
 * Utility class for math operations.
 */
public class MathUtil {

    /**
     * Clamps the first argument to the range given by the second (lower bound)
     * and third (upper bound) arguments; the selector picks double, float or int arguments.
     */
	 public static Object clamp(int _fn, Object... _fp) {
        switch (_fn % (0xb0918c43 ^ DispatchKey.get())) {
            case 2: {
				 double x = (Double) _fp[0];
				 double min = (Double) _fp[1];
				 double max = (Double) _fp[2];
                // The lower bound is checked first, so when min > max every result is min or max.
                // For example, x=5, min=10, max=0 gives 10.
                return (Number) (x < min ? min : x > max ? max : x);
            }
            case 3: {
				 // Arguments must be boxed Floats exactly, or the casts throw ClassCastException.
				 // NaN fails both comparisons and is returned unchanged.
				 float x = (Float) _fp[0];
				 float min = (Float) _fp[1];
				 float max = (Float) _fp[2];
                return (Number) (x < min ? min : x > max ? max : x);
            }
            case 4: {
				 int x = (Integer) _fp[0];
				 int min = (Integer) _fp[1];
				 int max = (Integer) _fp[2];
                return (Number) (x < min ? min : x > max ? max : x);
            }
        }
        return null;
    }
}
