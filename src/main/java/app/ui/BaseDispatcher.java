package app.ui;

public abstract class BaseDispatcher {
  /**
   * Subclasses route every operation through one integer id with untyped arguments; ids that no
   * subclass handles end here and give null.
   */
  public Object invoke(int id, Object... args) {
    return null;
  }
}
