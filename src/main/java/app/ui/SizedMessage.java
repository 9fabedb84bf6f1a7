package app.ui;

/**
 * A message that keeps its computed encoded size: dispatch 3 gives it (-1 while not yet computed),
 * dispatch 2 stores it.
 */
public interface SizedMessage extends MessageBase2 {
    Object dispatch(int code, Object... args);
}
