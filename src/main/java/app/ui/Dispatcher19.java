package app.ui;

/**
 * Arguments and result are untyped Object, so each caller casts and unboxes.
 */
public interface Dispatcher19 {

        /**
         * Runs the operation selected by the given identifier.
         * @param slotId operation identifier
         * @param values invocation arguments
         * @return invocation result
         */

                    Object dispatch(int slotId, Object... values);
}
