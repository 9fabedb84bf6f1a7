package app.ui;

/**
 * The connection that posts a result task; the task keeps it only as a reference.
 */
public interface Owner {
}
