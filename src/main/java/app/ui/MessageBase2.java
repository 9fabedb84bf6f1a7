package app.ui;

/**
 * A message of the generated lite runtime, as readers and writers see it.
 */
public interface MessageBase2 {
}
