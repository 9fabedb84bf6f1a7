/*
 * Turns calls into ObjectPoolEntry messages, adds them to a TaskQueue, and posts a QueueFlushTask
 * to a Handler on the main looper, so the queued entries are handled on the main thread. Each
 * queueing case builds an entry with message code 1, 2 or 3, and all of them send it through the
 * one case that enqueues and posts.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class MainThreadDispatcher implements Processor
{
    // Message codes handed to ObjectPoolEntry when queueing work for the main thread.
    public static final int SECOND_PAIR_MESSAGE = 3;
    public static final int FIRST_PAIR_MESSAGE = 1;
    public static final int PAYLOAD_MESSAGE = 2;
    public final TaskQueue queue;
    public final Handler handler;
    public final Processor delegate;
    public Runnable flushTask;
    public final TypeWrapperFactory owner;
    
    public MainThreadDispatcher(final TypeWrapperFactory owner, final Processor delegate) {
        this.owner = owner;

        this.delegate = delegate;
        this.queue = new TaskQueue();
        // Bound to the main looper, so the flush task runs on the main thread whatever thread
        // queued the entry.
        this.handler = new Handler(Looper.getMainLooper());
        // A single flush task object is created once and posted again for every entry.
        this.flushTask = new QueueFlushTask(this);
    }
    
    @Override
    public Object dispatch(int i, final Object... objects) {
        i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
        switch (i) {
            case 735: {
                // Two int arguments become a message with code 1.
                this.dispatch(88426, (ObjectPoolEntry)ObjectPoolEntry.dispatchStatic(296858, 1, (int)objects[0], (int)objects[1]));
                return null;
            }
            case 301: {
                // Two int arguments become a message with code 3, built with the same factory code
                // as the code-1 message.
                this.dispatch(88426, (ObjectPoolEntry)ObjectPoolEntry.dispatchStatic(296858, 3, (int)objects[0], (int)objects[1]));
                return null;
            }
            case 648: {
                // An int and a Payload become a message with code 2, built with a different
                // factory code.
                this.dispatch(88426, (ObjectPoolEntry)ObjectPoolEntry.dispatchStatic(268438, 2, (int)objects[0], (Payload)objects[1]));
                return null;
            }
            case 2: {
                final ObjectPoolEntry objectPoolEntry = (ObjectPoolEntry)objects[0];
                // The entry is queued before the post, so it is already in the queue when the
                // flush task runs.
                this.queue.invoke(151587, objectPoolEntry);
                this.handler.post(this.flushTask);
                return null;
            }
        }
        return null;
    }
    
    public void enqueue(final int n, final Payload payload) {
        this.dispatch(310132, n, payload);
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
