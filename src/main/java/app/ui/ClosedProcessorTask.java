/*
 * Runnable that reports a closed Session2 to a Listener4 on whatever thread runs it. run() and
 * dispatch() share one switch. Its single active case calls processor.processClosed with the
 * stored item and catches any Exception, so a listener that fails does not throw out of run().
 */
package app.ui;

public class ClosedProcessorTask implements Runnable {
    public final Client2 source;
    public final Listener4 processor;
    public final Session2 closedItem;

    public ClosedProcessorTask(Client2 source, Listener4 processor, Session2 closedItem) {
        this.source = source;
        this.processor = processor;
        this.closedItem = closedItem;
    }

    private Object runClosedCallback(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                try {
                    this.processor.processClosed(this.closedItem);
                    return null;
                } catch (Exception e) {
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runClosedCallback(i, objArr);
    }

    @Override
    public void run() {
        runClosedCallback(37364);
    }
}
