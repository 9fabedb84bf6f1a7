/*
 * Groups a list of Command objects into one pending result. Each command gets its own
 * LoadStateHandler that points back to this task, and every ResultBatch built here wraps the same
 * tasks array. The shared state (lock2, remaining, finished, cancelled2) is read or changed from
 * outside through the static accessField switch, one case per read, decrement or set. An empty
 * list publishes a success batch at once. The cleanup case cleans up the base first and then each
 * wrapped command.
 */
package app.ui;

import java.util.List;

public final class CompositeTask extends PendingResultBase {
    public final Command<?>[] tasks;
    public final Object lock2 = new Object();
    /**
     * Starts at the number of commands. One accessField case post-decrements it and returns the
     * value from before the decrement.
     */
    public int remaining;
    public boolean finished;
    public boolean cancelled2;

    public CompositeTask(List<Command<?>> tasks, GoogleApiClient client) {
        super(client);
        this.remaining = tasks.size();
        // The array is sized before the empty check, so an empty list still publishes a
        // zero-length array in its success batch.
        this.tasks = new Command[this.remaining];
        if (tasks.isEmpty()) {
            publishResult(new ResultBatch(Status.SUCCESS, this.tasks));
            // Returning here skips the listener loop, so for an empty list nothing is registered
            // and the result is already published.
            return;
        }
        for (int i = 0; i < tasks.size(); i++) {
            Command<?> cmd = tasks.get(i);
            this.tasks[i] = cmd;
            // Each command gets a separate handler, and every one of them holds this same task.
            cmd.addStatusListener(new LoadStateHandler(this));
        }
    }

    /**
     * The handler argument is not passed on; construction is the same as the two-argument form.
     */
    public CompositeTask(List list, GoogleApiClient client, LoadStateHandler handler) {
        this(list, client);
    }

    private Object dispatchImpl(int fn, Object... args) {
        ResultBatch resultBatch = null;
        // The key is reduced modulo a value that mixes a constant with XorShiftRandom.nextInt(),
        // so which case runs depends on that generator's output. Keys that match no case fall
        // through to the superclass dispatch.
        int fn2 = fn % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch(fn2) {
            case 4:
                super.cleanupClient();
                Command<?>[] commandArr = this.tasks;
                int length = commandArr.length;
                int i = 0;
                while (i < length) {
                    // The wrapped commands are cleaned in array order, after the base cleanup
                    // above has run.
                    commandArr[i].cleanupClient();
                    i++;
                }
                return null;
            case 10:
                resultBatch = new ResultBatch((Status) args[0], this.tasks);
                return resultBatch;
            case 15:
                // Re-enters through the public dispatch with the given status, then casts whatever
                // comes back to ResultBatch.
                resultBatch = (ResultBatch) dispatch(113698, (Status) args[0]);
                return resultBatch;
            default:
                return super.dispatch(fn2, args);
        }
    }

    public static Object accessField(int id, Object... args) {
        Object result = null;
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 13:
                result = (((CompositeTask) args[0]).lock2);
                break;
            case 14:
                {
                    CompositeTask task = (CompositeTask) args[0];
                    ((Boolean) args[1]).booleanValue();
                    task.cancelled2 = true;
                    result = true;
                    break;
                }
            case 23:
                // Post-decrement: a count of 3 returns 3 and leaves 2 stored.
                result = (((CompositeTask) args[0]).remaining--);
                break;
            case 24:
                {
                    CompositeTask task = (CompositeTask) args[0];
                    ((Boolean) args[1]).booleanValue();
                    task.finished = true;
                    result = true;
                    break;
                }
            case 26:
                result = (((CompositeTask) args[0]).remaining);
                break;
            case 27:
                result = (((CompositeTask) args[0]).cancelled2);
                break;
            case 28:
                ((CompositeTask) args[0]).superCleanupClient();
                break;
            case 29:
                result = (((CompositeTask) args[0]).finished);
                break;
            case 30:
                result = (((CompositeTask) args[0]).tasks);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public final void cleanupClient() {
        // Both overrides below carry no logic of their own. The switch in dispatchImpl decides
        // what actually runs.
        dispatchImpl(22110);
    }

    @Override
    public final Result createResult(Status status) {
        return (Result) dispatchImpl(262129, status);
    }

    private void superCleanupClient() {
        super.cleanupClient();
    }
}
