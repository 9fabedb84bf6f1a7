package app.ui;

/** Something that holds resources until released; other calls go through invoke. */
public interface Dispatchable23 {

    void release();

    Object invoke(int code, Object... args);
}
