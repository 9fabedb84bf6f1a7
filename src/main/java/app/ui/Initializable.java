/*
 * Exposes a message's info object and whether it is initialized, plus integer-coded dispatch.
 */
package app.ui;

public abstract interface Initializable
{
  public abstract Object dispatch(int func, Object... args);
  
  public abstract MessageBase2 getMessageInfo();
  
  public abstract boolean isInitialized();
}
