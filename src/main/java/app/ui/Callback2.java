package app.ui;

/** Told when a pager's adapter is replaced: invoke gets the pager, the old and the new adapter. */
public interface Callback2 {

    Object invoke(int code, Object... args);
}
