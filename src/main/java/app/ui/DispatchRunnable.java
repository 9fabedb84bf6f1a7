/*
 * Runnable that, when run, asks its host's callback to dispatch with the task id fixed at
 * construction.
 */
package app.ui;

public class DispatchRunnable implements Runnable {

	public final HostComponent host;
	public final int taskId;

	public DispatchRunnable(HostComponent host, int id) {
		this.host = host;
		taskId = id;
	}

	private Object runTask(int opcode, Object... args) {
		switch(opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 2626:
			// The task id is the only argument, so the callback can tell which task fired.
			host.callback.dispatch((142111), taskId);
			return null;
		}
		return null;
	}

	public Object dispatch(int p1, Object... p2) {
		return runTask(p1, p2);
	}

	@Override public void run() {
		runTask((293162));
	}
}
