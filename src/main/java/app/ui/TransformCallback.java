package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * Completes the pending task once the command reports its status: a successful command's result is
 * mapped to the task's value, any other status fails the task with the exception the converter
 * builds from it.
 */
public final class TransformCallback implements ResultCallback6 {
    public final Command command;
    public final PendingTask pendingTask;
    public final ResultMapper mapper;
    public final Dispatcher12 converter;

    public TransformCallback(Command command, PendingTask pendingTask, ResultMapper mapper, Dispatcher12 converter) {
        this.command = command;
        this.pendingTask = pendingTask;
        this.mapper = mapper;
        this.converter = converter;
    }

    @Override
    public final void onResult(Status status) {
        route(147242, status);
    }

    @Override
    public Object route(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1974: {
                Status status = (Status) args[0];
                // Code 7 of a status tells whether it is a success.
                if ((Boolean) status.dispatch(53693)) {
                    // The result is ready once the status is, so this wait does not block.
                    Result result = command.await(0L, TimeUnit.MILLISECONDS);
                    pendingTask.setResult(mapper.prepare(result));
                } else {
                    // Case 1987 of the converter builds the exception; case 2 of the pending task
                    // fails it.
                    pendingTask.invoke(6318, (Exception) converter.dispatch(33567, status));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
