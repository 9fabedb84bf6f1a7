/*
 * Runs one background thread that inflates views from queued ViewHolder requests and hands each
 * result back through the request's handler. Callers take a holder from requestPool or a new one,
 * fill it and put it on a queue bounded at 10. The worker takes one request, inflates its viewType
 * into its container without attaching, and posts a Message with what 0 and the request as obj to
 * stateHolder.handler. A recycled holder has its references cleared and viewType reset to 0 before
 * it goes back to the pool.
 */
package app.ui;

import android.os.Message;

import java.util.concurrent.ArrayBlockingQueue;

public class AsyncInflater extends Thread {

    private Object dispatch(int i, Object... args) {
        // The branch comes from the remainder of i against a divisor mixed with
        // XorShiftRandom.nextInt(), so i is an operation key, not a case number.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                ViewHolder requested = (ViewHolder) args[0];
                try {
                    requestQueue.put(requested);
                } catch (InterruptedException e) {
                    // An interrupt while waiting for queue space is rethrown unchecked and the
                    // request is not queued.
                    throw new RuntimeException("Failed to enqueue async inflate request", e);
                }
                break;
            case 2:
                ViewHolder fromPool = requestPool.acquire();
                if (fromPool == null) {
                    fromPool = new ViewHolder();
                }
                return fromPool;
            case 3:
                ViewHolder recyclable = (ViewHolder) args[0];
                // References are dropped before pooling so a pooled holder keeps no views or
                // handlers alive.
                recyclable.container = null;
                recyclable.itemView = null;
                recyclable.contentHolder = null;
                recyclable.stateHolder = null;
                recyclable.viewType = 0;
                requestPool.recycle(recyclable);
                break;
            case 4:
                final ViewHolder request;
                try {
                    request = requestQueue.take();
                } catch (InterruptedException e) {
                    // On interrupt this pass ends without posting anything.
                    break;
                }
                try {
                    request.itemView = request.stateHolder.inflater.inflate(
                            request.viewType,
                            request.container,
                            /* attachToParent */ false
                    );
                } catch (RuntimeException e) {
                    // a failed inflation is still posted back to the handler
                }
                // The receiver gets the holder itself and should check itemView, which is left
                // unassigned when inflation threw.
                Message.obtain(request.stateHolder.handler, 0, request).sendToTarget();
                break;
            case 2626:
                // worker loop: each pass serves one queued request
                while (true) {
                    route(192642);
                }
        }
        return null;
    }

    public static Object getInstance(int i, Object... args) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return INSTANCE;
        }
        return null;
    }

    public Object route(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void run() {
        dispatch(283688);
    }

    public static final AsyncInflater INSTANCE = new AsyncInflater();

    static {
        // The thread starts during class initialization, so first use of AsyncInflater launches
        // the worker.
        INSTANCE.start();
    }

    /**
     * At most 10 requests wait; put blocks beyond that.
     */
    public ArrayBlockingQueue<ViewHolder> requestQueue = new ArrayBlockingQueue<ViewHolder>(/* capacity */ 10);
    public ObjectPool<ViewHolder> requestPool = new ObjectPool<ViewHolder>(10);
}
