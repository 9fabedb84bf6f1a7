/*
 * Implements Runnable so that, when run, it hands its owning ClientConnectionManager to a static
 * dispatch call chosen by opcode. The work happens on whichever thread calls run.
 */
package app.ui;

public final class CallbackRunner
implements Runnable {
    public final ClientConnectionManager owner;

    private Object route(int opcode, Object ... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                ClientConnectionManager.dispatchStatic(258990, this.owner);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object ... args) {
        return this.route(opcode, args);
    }

    @Override
    public final void run() {
        this.route(68944);
    }

    /**
     * Stores the manager that run later passes on; it is not null-checked here.
     */
    public CallbackRunner(ClientConnectionManager clientConnectionManager) {
        this.owner = clientConnectionManager;
    }
}
