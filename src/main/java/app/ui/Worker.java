package app.ui;

/**
 * Work with a running flag that its BackgroundTask clears. Case 2 of dispatchStatic sets the
 * worker's flag to the given value and returns the value it had.
 */
public class Worker {
    public volatile boolean running;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Worker worker = (Worker) args[0];
                boolean previous = worker.running;
                worker.running = (Boolean) args[1];
                return previous;
            }
            default:
                return null;
        }
    }
}
