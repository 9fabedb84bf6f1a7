package app.ui;

/**
 * Turns a result of type R into a pending result of type S; handed to {@link PendingResult2#then3}.
 */
public abstract class Mapper<R, S> {
}
