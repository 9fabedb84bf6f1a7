package app.ui;

/** A back stack that can be asked to pop its top entry at once; calls are selected by code. */
public abstract class CancelBox {

    public abstract Object dispatch(int code, Object... args);
}
