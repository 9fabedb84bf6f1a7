package app.ui;

/**
 * Builds a call from the function that runs it against the client (static case 8 gives it).
 */
public final class TaskBuilder {
    private final ServiceClient execute;

    public TaskBuilder(ServiceClient execute) {
        this.execute = execute;
    }

    public static Object getExecutor(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8:
                return ((TaskBuilder) args[0]).execute;
            default:
                return null;
        }
    }
}
