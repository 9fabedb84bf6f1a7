/*
 * Runnable that, when run, hands its BaseFragment to a static BaseFragment handler. run and
 * dispatch share runTask, which handles one key taken from the request code's remainder by a mixed
 * value; every other key does nothing and returns null.
 */
package app.ui;

public class TaskRunnable implements Runnable {
    public final BaseFragment task;

    public TaskRunnable(BaseFragment task) {
        this.task = task;
    }

    private Object runTask(int requestCode, Object... passedArguments) {
        switch (requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                BaseFragment.dispatchStatic(287545, task);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int requestCode, Object... passedArguments) {
        return runTask(requestCode, passedArguments);
    }

    @Override
    public void run() {
        runTask(128946);
    }
}
