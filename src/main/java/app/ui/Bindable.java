package app.ui;

/** Observer told of each lifecycle event of its source through dispatch. */
public interface Bindable {

    Object dispatch(int code, Object... args);
}
