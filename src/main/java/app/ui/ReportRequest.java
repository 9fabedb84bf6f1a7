/*
 * Holds a sink, a count and two flags. Each report is forwarded to the sink with those four values
 * first, then a message string and up to three argument objects, with unused argument slots set to
 * null. The branch is chosen by the opcode remainder, and the branches differ only in how many
 * arguments they take from params and which sink opcode they send.
 */
package app.ui;

public final class ReportRequest extends LogChannel {
    public final AppLogger sink;
    public final int count;
    public final boolean reportable;
    public final boolean forceFlush;

    public ReportRequest(AppLogger sink, int count, boolean reportable, boolean forceFlush) {
        this.sink = sink;
        this.count = count;
        this.reportable = reportable;
        this.forceFlush = forceFlush;
    }

    private Object dispatchReport(int opcode, Object... params) {
        AppLogger sink = null;
        // The opcode is reduced modulo a divisor mixed from XorShiftRandom.nextInt(). A remainder
        // with no case does nothing and returns null.
        switch (opcode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1:
                String t = (String) params[0];
                sink = this.sink;
                // The sink always receives seven slots: count, reportable, forceFlush, message,
                // then three arguments. Example: message "x" with arguments a and b arrives as
                // {count, reportable, forceFlush, "x", a, b, null}.
                sink.dispatch(110533, new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.reportable), Boolean.valueOf(this.forceFlush), t, null, null, null});
                break;
            case 2:
                String t2 = (String) params[0];
                Object o1 = params[1];
                Object o2 = params[2];
                Object o3 = params[3];
                sink = this.sink;
                sink.dispatch(104217, new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.reportable), Boolean.valueOf(this.forceFlush), t2, o1, o2, o3});
                break;
            case 3:
                String t3 = (String) params[0];
                Object o12 = params[1];
                Object o22 = params[2];
                sink = this.sink;
                sink.dispatch(309487, new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.reportable), Boolean.valueOf(this.forceFlush), t3, o12, o22, null});
                break;
            case 4:
                String t4 = (String) params[0];
                Object o13 = params[1];
                sink = this.sink;
                sink.dispatch(195799, new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.reportable), Boolean.valueOf(this.forceFlush), t4, o13, null, null});
                break;
        }
        // The sink's return value is discarded, so dispatch always returns null.
        return null;
    }

    public Object dispatch(int opcode, Object... params) {
        return dispatchReport(opcode, params);
    }
}
