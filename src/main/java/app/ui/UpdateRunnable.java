/*
 * Runnable that checks the task's state on its matching branch. Then it either reposts itself to
 * the task's looper queue or clears the host's scheduled value and runs host.execute when the host
 * reports a launch. The branch is chosen by reducing the selector modulo a value mixed from
 * XorShiftRandom.nextInt().
 */
package app.ui;

public final class UpdateRunnable implements Runnable {

    public final DelayedTask host;

    public final TaskOwner task;

    public UpdateRunnable(DelayedTask host, TaskOwner task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void run() {
        runUpdate(163684);
    }

    public java.lang.Object dispatch(int actionCode, java.lang.Object... actionParams) {
        return runUpdate(actionCode, actionParams);
    }

    private java.lang.Object runUpdate(int actionCode, java.lang.Object... actionParams) {

        switch (actionCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                task.checkState();

                // When MainLooperCheck returns true, the work is deferred by posting this same
                // runnable again, so run repeats later.
                if ((Boolean)MainLooperCheck.looperOp(296854)) {
                    task.getLooperQueue().post(this);
                } else {
                    // The launch flag is read before clearScheduled runs, and execute happens only
                    // after the clear.
                    boolean launched = (Boolean)host.dispatch(82111);
                    ((Long)DelayedTask.clearScheduled(50535, host, 0L)).longValue();

                    if (launched) {
                        host.execute();
                    }
                }
                break;
            }
        }
        return null;

    }

}
