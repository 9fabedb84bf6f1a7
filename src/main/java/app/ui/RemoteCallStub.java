/*
 * Adapts a TaskBuilder into a TaskExecutor. executeCall routes through dispatch, whose local
 * branch asks TaskBuilder.getExecutor for the delegate's ServiceClient and forwards the client and
 * pending task to its dispatchCall. Other remainders go to TaskExecutor.invoke.
 */
package app.ui;

import android.os.RemoteException;

public final class RemoteCallStub extends TaskExecutor {
	public final TaskBuilder delegate;

	public RemoteCallStub(TaskBuilder builder, Feature[] features, boolean flag) {
		super(features, flag, null);
		this.delegate = builder;
	}

    private Object dispatch(int key, Object... args) {
        try {
            int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch(reducedKey) {
            case 1:
                KeepMarker client = (KeepMarker)args[0];
                PendingTask task = (PendingTask)args[1];
                ((ServiceClient)TaskBuilder.getExecutor(284228, this.delegate)).dispatchCall(client, task);
                return null;
            default:
                return super.invoke(reducedKey, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
	public Object invoke(int key, Object... args) {
	    return this.dispatch(key, args);
    }

    @Override
    public final void executeCall(KeepMarker client, PendingTask task) throws RemoteException {
        this.dispatch(262115, client, task);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
