/*
 * Runnable unit of background work bound to an AsyncLoader. Its dispatcher runs the loader's load,
 * sends completion or cancellation back to the loader, and lets other threads wait for that
 * delivery. A one-shot CountDownLatch ties these together: the completion and cancellation
 * branches count it down in finally blocks, so a thread blocked in the await branch is released
 * even if the loader callback throws. Remainders not handled here go to the Key superclass
 * dispatcher.
 */
package app.ui;

import android.os.OperationCanceledException;

import java.util.concurrent.CountDownLatch;

public final class BackgroundTask3 extends Key implements Runnable {

    public final AsyncLoader host;
    /**
     * The count is one, so the latch opens after the first delivery and any later wait returns at
     * once.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public boolean finished;

    public BackgroundTask3(AsyncLoader loader) {
        host = loader;
    }

    private Object runStep(int step, Object... args) {
        Object result = null;
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 2:
                result = doInBackground((Void[]) args[0]);
                break;
            case 11:
                final Object canceledData = (Object) args[0];
                try {
                    host.dispatchOnCancelled(BackgroundTask3.this, canceledData);
                } finally {
                    doneLatch.countDown();
                }
                break;
            case 12:
                final Object resultData = (Object) args[0];
                try {
                    host.dispatchOnLoadComplete(BackgroundTask3.this, resultData);
                } finally {
                    doneLatch.countDown();
                }
                break;
            case 18:
                try {
                    result = host.loadInBackgroundNow();
                } catch (OperationCanceledException e) {
                    // A cancellation becomes a null result only when the dispatched check returns
                    // true; otherwise the OperationCanceledException reaches the caller.
                    if (!((Boolean) dispatch(274755))) {
                        throw e;
                    }
                    result = null;
                }
                break;
            case 19:
                try {
                    doneLatch.await();
                } catch (InterruptedException e) {
                    // Ignore
                }
                break;
            case 2626:
                finished = false;
                host.dispatch(268434);
                break;
            default:
                return super.dispatch(index, args);
        }

        return result;
    }

    @Override
    public final Object dispatch(int step, Object... args) {
        return runStep(step, args);
    }

    public Object doInBackground(Void... params) {
        return runStep(66336, new Object[] { params });
    }

    @Override
    public void onCancelled(Object data) {
        runStep(145279, data);
    }

    @Override
    public void onPostExecute(Object data) {
        runStep(34750, data);
    }

    @Override
    public Object executeWork(Object[] args) {
        return runStep(252642, new Object[]{args});
    }

    @Override
    public void run() {
        runStep(147894);
    }
}
