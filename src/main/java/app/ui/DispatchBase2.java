/*
 * Base type for opcode dispatch, with one shared empty Throwable array.
 */
package app.ui;

public abstract class DispatchBase2 {
   public static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

   public abstract Object dispatch(int opcode, Object... objects);
}
