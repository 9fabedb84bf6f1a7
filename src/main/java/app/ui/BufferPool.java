package app.ui;

/**
 * A set of text buffers kept for reuse. The set doubles when all are taken; reset empties every
 * buffer so the set can be used again.
 */
public final class BufferPool {
    public Frame2[] frames = new Frame2[8];

    public BufferPool() {
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new Frame2();
        }
    }

    /** Empties every buffer. */
    public void reset() {
        for (Frame2 frame : frames) {
            if (frame != null) {
                frame.length = 0;
            }
        }
    }

    /**
     * Codes on the set in args[0]: 11 gives its buffers, 12 replaces them with args[1] and returns
     * them.
     */
    public static Object dispatchStatic(int code, Object... args) {
        BufferPool pool = (BufferPool) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11:
                return pool.frames;
            case 12:
                return pool.frames = (Frame2[]) args[1];
            default:
                return null;
        }
    }
}
