package app.ui;

/**
 * A holder of pooled instances under the name its subclasses use: it creates instances, takes them
 * back, and gives the pool registered for a class through forClass.
 */
public abstract class BaseHandler extends ThreadBoundHolder {
}
