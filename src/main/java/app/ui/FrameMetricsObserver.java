/*
 * Receives per-frame timing from an Android Window and records chosen durations into a
 * FrameMetricsAggregator. On each frame it reads the aggregator's flag word. For every set bit it
 * takes the matching FrameMetrics value and hands it, with that bit's SparseIntArray slot, to the
 * aggregator's dispatch for recording. The observer holds no counters of its own: all state lives
 * in the aggregator, which supplies both the flags and the slot arrays.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public class FrameMetricsObserver implements Window.OnFrameMetricsAvailableListener {
    /**
     * The aggregator that supplies the flag word and slot arrays and receives every recorded
     * value.
     */
    public final FrameMetricsAggregator host;

    public FrameMetricsObserver(FrameMetricsAggregator host) {
        this.host = host;
    }

    /**
     * Only the key that reduces to 2251 modulo the runtime key records anything; every other
     * key returns null. Each block pairs flag bit 1<<i with slot i.
     */
    private Object dispatchMetrics(int n, Object... array){
        switch (n % (0xb0918c43 ^ DispatchKey.value())) {
            case 2251:
                // Arguments arrive in the order onFrameMetricsAvailable gives them: window,
                // metrics, then the dropped-frame count.
                Window window = (Window) array[0];
                FrameMetrics frameMetrics = (FrameMetrics) array[1];
                int intValue = ((Integer) array[2]).intValue();
                // The flag word is fetched again before each block. For example, flags 5 (bits 1
                // and 4) record total duration into slot 0 and layout/measure into slot 2, and
                // skip the rest.
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 1) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator = this.host;
                    SparseIntArray[] metricsArrays = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator);
                    // Metric ids are FrameMetrics constants: 8 total, 1 input handling, 3
                    // layout/measure, 4 draw, 5 sync, 7 swap buffers, 6 command issue, 0 unknown
                    // delay and 2 animation, all in nanoseconds.
                    long metric = frameMetrics.getMetric(8);
                    // The duration is boxed as a Long; each block uses its own aggregator selector
                    // for its slot.
                    frameMetricsAggregator.dispatch(82114, metricsArrays[0], Long.valueOf(metric));
                }
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 2) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator2 = this.host;
                    SparseIntArray[] metricsArrays2 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator2);
                    long metric2 = frameMetrics.getMetric(1);
                    frameMetricsAggregator2.dispatch(202118, metricsArrays2[1], Long.valueOf(metric2));
                }
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 4) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator3 = this.host;
                    SparseIntArray[] metricsArrays3 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator3);
                    long metric3 = frameMetrics.getMetric(3);
                    frameMetricsAggregator3.dispatch(94746, metricsArrays3[2], Long.valueOf(metric3));
                }
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 8) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator4 = this.host;
                    SparseIntArray[] metricsArrays4 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator4);
                    long metric4 = frameMetrics.getMetric(4);
                    frameMetricsAggregator4.dispatch(205276, metricsArrays4[3], Long.valueOf(metric4));
                }
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 16) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator5 = this.host;
                    SparseIntArray[] metricsArrays5 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator5);
                    long metric5 = frameMetrics.getMetric(5);
                    frameMetricsAggregator5.dispatch(309490, metricsArrays5[4], Long.valueOf(metric5));
                }
                // Bit 64 is tested before bit 32, but each block still pairs bit 1<<i with slot i,
                // so only the write order changes.
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 64) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator6 = this.host;
                    SparseIntArray[] metricsArrays6 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator6);
                    long metric6 = frameMetrics.getMetric(7);
                    frameMetricsAggregator6.dispatch(154748, metricsArrays6[6], Long.valueOf(metric6));
                }
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 32) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator7 = this.host;
                    SparseIntArray[] metricsArrays7 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator7);
                    long metric7 = frameMetrics.getMetric(6);
                    frameMetricsAggregator7.dispatch(85272, metricsArrays7[5], Long.valueOf(metric7));
                }
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 128) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator8 = this.host;
                    SparseIntArray[] metricsArrays8 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator8);
                    long metric8 = frameMetrics.getMetric(0);
                    frameMetricsAggregator8.dispatch(41060, metricsArrays8[7], Long.valueOf(metric8));
                }
                // Bit 256 writes slot 8, so the aggregator's array needs at least nine entries
                // when that bit is set; a shorter array throws ArrayIndexOutOfBoundsException
                // here.
                if ((((Integer) FrameMetricsAggregator.staticDispatch(246335, this.host)).intValue() & 256) != 0) {
                    FrameMetricsAggregator frameMetricsAggregator9 = this.host;
                    SparseIntArray[] metricsArrays9 = (SparseIntArray[]) FrameMetricsAggregator.staticDispatch(104226, frameMetricsAggregator9);
                    long metric9 = frameMetrics.getMetric(2);
                    frameMetricsAggregator9.dispatch(240014, metricsArrays9[8], Long.valueOf(metric9));
                }
        }
        // Recording produces no value, so every path returns null.
        return null;
    }

    public Object dispatch(int n, Object... array){
        return dispatchMetrics(n, array);
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int n) {
        // The three callback arguments are packed into the varargs array, with the int boxed.
        dispatchMetrics(232785, window, frameMetrics, n);
    }
}
