/*
 * Base type whose single method routes an integer opcode and arguments to an implementation.
 */
package app.ui;

public abstract class Invoker3 {
  public abstract Object dispatch(int opcode, Object... inputs);
}
