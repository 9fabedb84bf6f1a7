/*
 * Collects frame durations from activity windows into histograms keyed by whole milliseconds, with
 * one SparseIntArray per metric index from 0 to 8. A selector passed to dispatch picks the
 * operation. Attaching an activity starts one shared background HandlerThread and registers
 * frameField on it. Detaching or stopping removes that listener, and reset swaps in a fresh array
 * set. Histograms are allocated only for indices whose bit is set in trackingFlags, and the
 * duration case adds counts into them. Unmatched selectors go to MetricsBase.dispatch.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;
import android.util.SparseIntArray;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@RequiresApi(24)
public class FrameMetricsAggregator extends MetricsBase {
    /**
     * The rounding case uses these same values as literals: adding half a millisecond in
     * nanoseconds before dividing rounds to the nearest millisecond.
     */
    public static final int NANOS_PER_MS = 1000000;
    public static final int NANOS_ROUNDING_VALUE = 500000;

    /**
     * Holds one histogram per metric index, and a null slot means that metric has no histogram.
     * Reset replaces the whole array, so a caller holding the old one keeps the old data.
     */
    public SparseIntArray[] privateInt;

    /**
     * These are static, so a single callback thread and its Handler serve every aggregator
     * instance; both are created on the first attach.
     */
    public static HandlerThread callbackThread;
    public static Handler handler;

    /**
     * Bit i set means index i of privateInt gets a histogram. For example, flags 0b101 allocate
     * indices 0 and 2.
     */
    public int trackingFlags;
    /**
     * Weak references let a tracked activity be garbage collected while it is still listed here.
     */
    public ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    public Window.OnFrameMetricsAvailableListener frameField = new FrameMetricsObserver(this);

    public FrameMetricsAggregator(int trackingFlags) {
        super(null);
        this.trackingFlags = trackingFlags;
        this.privateInt = new SparseIntArray[9];
    }

    private Object closeStreams(int selector, Object... args) {
        Activity activity;
        SparseIntArray[] result = null;
        // The reduced index is computed once, so the default branch passes that same value on to
        // MetricsBase.dispatch.
        int caseIndex = selector % (0XB0918C43 ^ XorShiftRandom.nextInt());

        switch (caseIndex) {
            case 1:
                // Only the first attach creates and starts the thread. Later attaches reuse its
                // Handler, so all frame callbacks arrive on one looper.
                if (callbackThread == null) {
                    callbackThread = new HandlerThread("FrameMetricsAggregator");
                    callbackThread.start();
                    handler = new Handler(callbackThread.getLooper());
                }

                // Allocates histograms only for requested indices that are still null and never
                // clears filled ones. A second attached activity therefore counts into the same
                // arrays.
                for (int i = 0; i <= 8; ++i) {
                    if (this.privateInt[i] == null && (this.trackingFlags & 1 << i) != 0) {
                        this.privateInt[i] = new SparseIntArray();
                    }
                }

                activity = (Activity) args[0];
                // Frame callbacks are delivered on the background handler, not the UI thread.
                activity.getWindow().addOnFrameMetricsAvailableListener(this.frameField, handler);
                this.activities.add(new WeakReference<>(activity));
                break;
            case 2:
                result = this.privateInt;
                break;
            case 3:
                activity = (Activity) args[0];
                // Removes only the first entry for this activity and stops at once. Going on
                // iterating after the removal would throw ConcurrentModificationException.
                for (WeakReference<Activity> weakReference : this.activities) {
                    if (weakReference.get() == activity) {
                        this.activities.remove(weakReference);
                        break;
                    }
                }

                // The listener is unregistered even when the activity was not found in the list.
                activity.getWindow().removeOnFrameMetricsAvailableListener(this.frameField);
                result = this.privateInt;
                break;
            case 4:
                result = this.privateInt;
                // Returns the filled arrays and installs an empty set. Its slots stay null until
                // the next attach allocates them.
                this.privateInt = new SparseIntArray[9];
                break;
            case 5:
                // Walks backwards so removing index i does not shift entries not yet visited.
                // Entries whose activity has been collected are skipped and stay in the list.
                for (int i = this.activities.size() - 1; i >= 0; i--) {
                    WeakReference<Activity> weakReference = this.activities.get(i);
                    Activity tracked = weakReference.get();
                    if (weakReference.get() != null) {
                        tracked.getWindow().removeOnFrameMetricsAvailableListener(this.frameField);
                        this.activities.remove(i);
                    }
                }

                result = this.privateInt;
                break;
            case 6:
                SparseIntArray durations = (SparseIntArray) args[0];
                long durationNanos = ((Long) args[1]).longValue();
                if (durations != null) {
                    // Rounds to the nearest millisecond. For example, 16,600,000 ns gives (500,000
                    // + 16,600,000) / 1,000,000 = 17.
                    int durationMs = (int) ((500000L + durationNanos) / 1000000L);
                    // Negative durations are dropped here, so they add no count.
                    if (durationNanos >= 0L) {
                        // SparseIntArray.get returns 0 for a missing key, so the first duration in
                        // a bucket stores 1.
                        durations.put(durationMs, 1 + durations.get(durationMs));
                    }
                }
                break;
            default:
                return super.dispatch(caseIndex, args);
        }
        return result;
    }

    /**
     * For a matching reduced selector, returns trackingFlags or privateInt of the aggregator in
     * args[0]; otherwise returns null.
     */
    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0XB0918C43 ^ XorShiftRandom.nextInt())) {
            case 11:
                return ((FrameMetricsAggregator) args[0]).trackingFlags;
            case 12:
                return ((FrameMetricsAggregator) args[0]).privateInt;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return closeStreams(selector, args);
    }
}
