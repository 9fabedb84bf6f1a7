/*
 * Runnable that asks the wrapped Task2 to dispatch a fixed code and discards the Boolean it
 * returns.
 */
package app.ui;

public class DelayedTask2 implements Runnable {

    public final Task2 innerTask;

    public DelayedTask2(Task2 innerTask) {
        this.innerTask = innerTask;
    }

    public Object dispatch(int code, Object ... args){
        return runInternal(code, args);
    }

    @Override
    public void run() {
        runInternal(15258);
    }

    private Object runInternal(int code, Object ... args) {
        // Unmatched remainders do nothing; the matched case unboxes the result, so innerTask must
        // return a Boolean.
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            default:
                return null;
            case 2626: {
                ((Boolean) this.innerTask.dispatch(268473)).booleanValue();
                return null;
            }
        }
    }
}
