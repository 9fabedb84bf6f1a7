/*
 * Abstract holder of an order value and six boolean flags, each read and written through one
 * dispatch switch. The constructor sets order and four of the flags, leaving locked and ready
 * false.
 */
package app.ui;

/**
 * Holds an order value and a set of boolean flags
 */
public abstract class StateFlags {
  /**
   * The field initializers run before the constructor body, which then replaces order, cached,
   * visible, enabled and hidden.
   */
  public int order = -1;

  public boolean cached = false;
  public boolean visible = false;
  public boolean enabled = false;
  public boolean hidden = false;
  public boolean locked = false;
  public boolean ready = false;

  public StateFlags(int order, boolean cached, boolean visible, boolean enabled, boolean hidden) {
    this.order = order;
    this.cached = cached;
    this.visible = visible;
    this.enabled = enabled;
    this.hidden = hidden;
  }

  private Object access(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
        return this.enabled;
      case 3:
        return this.hidden;
      case 4:
        return this.locked;
      case 5:
        return this.cached;
      case 6:
        return this.visible;
      case 7:
        return this.order;
      case 8:
        return this.ready;
      case 9:
        // Setter cases unbox args[0] as a Boolean, so a null or missing argument throws instead of
        // setting the flag; on success they return null.
        this.enabled = (Boolean) args[0];
        return null;
      case 10:
        this.hidden = (Boolean) args[0];
        return null;
      case 11:
        this.locked = (Boolean) args[0];
        return null;
      case 12:
        this.cached = (Boolean) args[0];
        return null;
      case 13:
        this.visible = (Boolean) args[0];
        return null;
      case 14:
        this.ready = (Boolean) args[0];
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return access(id, args);
  }
}
