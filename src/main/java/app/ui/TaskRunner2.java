/*
 * Runnable adapter that, when run, forwards a fixed selector through runTask to the wrapped task's
 * dispatch.
 */
package app.ui;

public class TaskRunner2
implements Runnable {
    public final DrawerDragCallback task;

    private Object runTask(int n, Object ... args) {
        // Only reduced selector 2626 calls the task, passing 44213 and no arguments; any other
        // selector does nothing.
        switch (n % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2626: {
                this.task.dispatch(44213, new Object[0]);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... args) {
        return this.runTask(n, args);
    }

    @Override
    public void run() {
        this.runTask(78418, new Object[0]);
    }

    public TaskRunner2(DrawerDragCallback task) {
        this.task = task;
    }
}
