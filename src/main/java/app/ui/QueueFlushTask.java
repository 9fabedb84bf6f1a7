package app.ui;

/**
 * Runs on the main thread: hands every queued entry of its dispatcher to the delegate, in
 * order, and recycles it. Entries of kind 1 and 3 carry two ints, kind 2 an int and a payload.
 */
public class QueueFlushTask implements Runnable {

    public final MainThreadDispatcher owner;

    public QueueFlushTask(MainThreadDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ObjectPoolEntry msg = (ObjectPoolEntry) owner.queue.invoke(224219);
        while (msg != null) {
            switch (msg.what) {
                case MainThreadDispatcher.FIRST_PAIR_MESSAGE:
                    owner.delegate.dispatch(63895, msg.arg1, msg.arg2);
                    break;
                case MainThreadDispatcher.PAYLOAD_MESSAGE:
                    owner.delegate.dispatch(310132, msg.arg1, (Payload) msg.obj);
                    break;
                case MainThreadDispatcher.SECOND_PAIR_MESSAGE:
                    owner.delegate.dispatch(98199, msg.arg1, msg.arg2);
                    break;
                default:
                    // Unknown kinds are dropped.
                    break;
            }
            // Case 1 of the entry puts it back in the pool.
            msg.dispatch(3159);
            msg = (ObjectPoolEntry) owner.queue.invoke(224219);
        }
    }
}
