package app.ui;

/** The page source of a pager; a pager hands its old and new one to a {@link Callback2}. */
public abstract class DataState {
}
