/*
 * Folds a Status from onResult into the shared state of a CompositeTask, reading and writing that
 * task's fields only through CompositeTask.accessField codes. Unless the task's own check returns
 * true, the status can set one of two flags. When a counter on the task then reads zero, the
 * handler either makes one further accessField call or publishes a ResultBatch built from a Status
 * and the task's stored Command array. route and onResult both enter handle, which always returns
 * null.
 */
package app.ui;

/**
 * Applies a status result to a CompositeTask's state and, once nothing is outstanding, may publish a
 * ResultBatch.
 */
public final class LoadStateHandler
        implements ResultCallback6 {

    /**
     * The task that every result is applied to; it is set once in the constructor.
     */
    public final CompositeTask target;

    public LoadStateHandler(
            CompositeTask state) {

        this.target = state;
    }

    // Runs the operation selected by the given code.
    private Object handle(int tag, Object... args) {

        switch(tag % (0xb0918c43 ^ KeyProvider.nextInt()))
        {
        case 1974:
            {
                final Status status = (Status)
                    args[0];

                // All reads and updates below run under the lock object CompositeTask supplies for
                // this target, so concurrent results are applied one at a time.
                synchronized(CompositeTask.accessField(
                                 129491,
                                 target)) {

                    // When this check on the task returns true, the result is ignored and nothing
                    // below runs.
                    if(!(Boolean)
                           target.dispatch(
                               138957)) {

                        // The first status check wins: if it holds, only the first flag is set.
                        // The second flag is set only when the first check fails and the second
                        // status check also fails.
                        if((Boolean)
                               status.dispatch(
                                   176853))
                        {
                            ((Boolean)
                             CompositeTask.accessField(
                                 293708,
                                 target,
                                 true))
                                .booleanValue();
                        }
                        else if(!(Boolean)
                                    status.dispatch(
                                        53693))
                        {
                            ((Boolean)
                             CompositeTask.accessField(
                                 176872,
                                 target,
                                 true))
                                .booleanValue();
                        }

                        ((Integer)
                         CompositeTask.accessField(
                             23,
                             target))
                            .intValue();

                        // Only a zero count goes further. Any other value ends this call without
                        // publishing, so a count of 2 does nothing more.
                        if(((Integer)
                            CompositeTask.accessField(
                                28448,
                                target))
                               .intValue() == 0) {

                            // When this flag is set, the task makes the accessField call below
                            // instead of publishing, so no ResultBatch is built.
                            if((Boolean)
                                   CompositeTask.accessField(
                                       290563,
                                       target))
                                CompositeTask.accessField(
                                    6344,
                                    target);

                            else
                            {
                                // Uses code 13 when the flag is set, otherwise Status.SUCCESS.
                                final Status cleanUpResult =

                                    ((Boolean)
                                     CompositeTask.accessField(
                                         56873,
                                         target))
                                        .booleanValue()
                                            ?
                                                new Status(
                                                    13)
                                            :
                                                Status.SUCCESS;

                                final CompositeTask writer = target;

                                final Command<?>[] queries = (Command<?>[])
                                    CompositeTask.accessField(
                                        101086,
                                        target);

                                // Publishing happens while the lock is still held, so
                                // publishResult finishes before any other result can be applied
                                // under that lock.
                                writer.publishResult(
                                    new ResultBatch(
                                        cleanUpResult,
                                        queries));
                            }
                        }
                    }
                    return null;
                }
            }

        default:
            return null;
        }
    }

    @Override
    public Object route(int tag, Object... args) {
        return handle(tag, args);
    }

    @Override
    public final void onResult(Status status)
    {
        handle(
            131452,
            status);
    }
}
