/*
 * Calls the listener's processOpened with the stored session when the task runs. Only the matching
 * case of its switch does anything.
 */
package app.ui;

public class ProcessOpenedTask implements Runnable {
    public final Client2 host;
    public final Session2 session;
    public final Listener4 listener;

    public ProcessOpenedTask(Client2 host, Listener4 listener, Session2 session) {
        this.host = host;
        this.listener = listener;
        this.session = session;
    }

    private Object dispatchProcess(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // Any Exception from the listener is caught and dropped, so it never leaves run().
                // Errors still propagate.
                try {
                    this.listener.processOpened(this.session);
                    return null;
                } catch (Exception e) {
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchProcess(operation, args);
    }

    @Override
    public void run() {
        dispatchProcess(59470);
    }
}
