package app.ui;

/** A step run against a fragment's lifecycle once the fragment is ready for it. */
public interface ViewBinder {

    Object invoke(int code, Object... args);
}
