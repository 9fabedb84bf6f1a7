package app.ui;

public abstract class BaseDispatcher {
  /**
   * Subclasses route every operation through one integer id with untyped arguments.
   */
  public abstract Object invoke(int id, Object... args);
}
