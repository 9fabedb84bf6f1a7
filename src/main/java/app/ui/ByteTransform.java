/*
 * Declares a byte-array transform that can fail with DispatchException, alongside selector-based
 * invoke.
 */
package app.ui;

public interface ByteTransform extends Dispatchable8 {
  public abstract byte[] transform(byte[] data) throws DispatchException;

  @Override
  Object invoke(int selector, Object... args);
}
