package app.ui;

/**
 * The content of an animated view, told when to animate itself. Code 2947 fades the content out
 * with args (delay, duration) in milliseconds.
 */
public interface AnimationHost {

    Object dispatch(int code, Object... args);
}
