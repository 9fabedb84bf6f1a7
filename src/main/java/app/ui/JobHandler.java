/*
 * Declares a dispatch entry point plus jobFinished, which takes JobParameters and a reschedule
 * flag.
 */
package app.ui;

import android.app.job.JobParameters;

public interface JobHandler {
    Object dispatch(int AspectId, Object... params);
    void jobFinished(JobParameters params, boolean needsReschedule);
}
