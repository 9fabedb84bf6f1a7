package app.ui;

import android.os.CancellationSignal;

/**
 * Cancels the layout task when its print job is cancelled; the task's onCancelled then reports
 * the cancelled layout.
 */
public class CancelListener implements CancellationSignal.OnCancelListener {
    public final PrintLayoutTask task;

    public CancelListener(PrintLayoutTask task) {
        this.task = task;
    }

    @Override
    public void onCancel() {
        task.cancel(true);
    }
}
