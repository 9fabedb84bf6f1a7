package app.ui;

/** Adds and removes the overlay view that draws a view outside its parent. */
public interface ViewOverlayImpl {

    Object invoke2(int code, Object... args);

    default Object invoke(int code, Object... args) {
        return invoke2(code, args);
    }
}
