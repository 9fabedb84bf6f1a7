/*
 * Runnable whose run() goes through a private coded dispatcher. On its matching case, the
 * dispatcher hands the stored key to the SdkHelper's dispatch, and every path returns null.
 */
package app.ui;

public class CommandTask implements Runnable {

    public final Owner owner;
    public final SdkHelper handler;
    public final String key;

    public CommandTask(Owner owner, SdkHelper handler, String key) {
        this.owner = owner;
        this.handler = handler;
        this.key = key;
    }

    @Override
    public void run() {
        execute(283688);
    }

    private Object execute(final int op, final Object... args){
        int o = op % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (o) {
            case 2626:
                handler.dispatch(290537, key);
            default:
                return null;
        }
    }

    public Object dispatch(final int op, final Object... args) {
        return execute(op, args);
    }
}
