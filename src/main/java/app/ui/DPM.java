package app.ui;

/**
 * A {@link TokenCursor} whose levels answer their codes through {@link #Qqj}; {@link #dispatch}
 * leads there.
 */
public abstract class DPM extends TokenCursor {

    public DPM(int type, DPM parent) {
        super(type, parent);
    }

    /** Codes that no subclass handles go to {@link TokenCursor#dispatch}. */
    public Object Qqj(int code, Object... args) {
        return super.dispatch(code, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return Qqj(code, args);
    }
}
