package app.ui;

/**
 * Applies a status result to a QueryRunner's state and, once nothing is outstanding, may publish a
 * ResultBatch.
 */
public final class LoadStateHandler
        implements ResultCallback6 {

    public final QueryRunner target;

    public LoadStateHandler(
            QueryRunner state) {

        this.target = state;
    }

    // Runs the operation selected by the given code.
    private Object handle(int tag, Object... args) {

        switch(tag % (0xb0918c43 ^ KeyProvider.nextInt()))
        {
        case 1974:
            {
                final ErrorInfo status = (ErrorInfo)
                    args[0];

                // All reads and updates below run under the lock object QueryRunner supplies for
                // this target, so concurrent results are applied one at a time.
                synchronized(QueryRunner.dispatchStatic(
                                 129491,
                                 target)) {

                    // When this check on the target is true, the status is ignored entirely.
                    if(!(Boolean)
                           target.dispatch(
                               138957)) {

                        // At most one of the two flags is set. The second is set only when the
                        // first status check is false and the second is also false.
                        if((Boolean)
                               status.dispatch(
                                   176853))
                        {
                            ((Boolean)
                             QueryRunner.dispatchStatic(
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
                             QueryRunner.dispatchStatic(
                                 176872,
                                 target,
                                 true))
                                .booleanValue();
                        }

                        ((Integer)
                         QueryRunner.dispatchStatic(
                             23,
                             target))
                            .intValue();

                        // Finishing happens only when this count reads zero. Otherwise the call
                        // only records the status.
                        if(((Integer)
                            QueryRunner.dispatchStatic(
                                28448,
                                target))
                               .intValue() == 0) {

                            // When this holds, the target operation runs instead of publishing a
                            // batch.
                            if((Boolean)
                                   QueryRunner.dispatchStatic(
                                       290563,
                                       target))
                                QueryRunner.dispatchStatic(
                                    6344,
                                    target);

                            else
                            {
                                // Uses code 13 when the flag is set, otherwise ErrorInfo.DEFAULT.
                                final ErrorInfo cleanUpResult =

                                    ((Boolean)
                                     QueryRunner.dispatchStatic(
                                         56873,
                                         target))
                                        .booleanValue()
                                            ?
                                                new ErrorInfo(
                                                    13)
                                            :
                                                ErrorInfo.DEFAULT;

                                final ResultPublisher writer = target;

                                final Query[] queries = (Query[])
                                    QueryRunner.dispatchStatic(
                                        101086,
                                        target);

                                // Publishing happens while the lock is still held.
                                writer.publishResult(
                                    new ResultBatch(
                                        cleanUpResult,
                                        queries));
                            }
                        }
                    }
                    // This path always returns null, whether or not anything was published.
                    return null;
                }
            }

        default:
            return null;
        }
    }

    @Override
    public Object dispatch(int tag, Object... args) {
        return handle(tag, args);
    }

    @Override
    public final void onResult1(ErrorInfo status)
    {
        handle(
            131452,
            status);
    }
}
