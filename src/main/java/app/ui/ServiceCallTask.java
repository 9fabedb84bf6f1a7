/*
 * Runnable that, when run, passes its stored tag to the callback through one dispatch opcode; the
 * service field is stored but not read here.
 */
package app.ui;

public class ServiceCallTask implements Runnable {
    public final Session service;
    public final SdkHelper callback;
    public final String tag;

    public ServiceCallTask(Session service, SdkHelper callback, String tag) {
        this.service = service;
        this.callback = callback;
        this.tag = tag;
    }

    private Object dispatchTask(int opcode, Object... objects) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                callback.dispatch(123163, tag);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... objects) {
        return dispatchTask(opcode, objects);
    }

    /**
     * Runs the case with no arguments, so the tag is taken from the field set at construction.
     */
    @Override
    public void run() {
        this.dispatchTask(176316);
    }
}
