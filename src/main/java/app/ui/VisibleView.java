package app.ui;

/** A view drawn in an overlay in place of another view; its visibility hides or shows the original. */
public interface VisibleView {

    void setVisibility(int visibility);

    Object dispatch(int code, Object... args);
}
