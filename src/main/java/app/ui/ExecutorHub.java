package app.ui;

/**
 * Holds the values shared across the process's executors. Code 9 gives the shared observable
 * value; other codes give null.
 */
public final class ExecutorHub {
    public static final ObservableValue<Object> sharedValue = new ObservableValue<>();

    private ExecutorHub() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                return sharedValue;
            default:
                return null;
        }
    }
}
