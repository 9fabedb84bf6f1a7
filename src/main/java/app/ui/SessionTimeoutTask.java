/*
 * Runnable that applies a session timeout. It fetches an analytics service from the session and
 * stores timeoutMillis in its sessionTimeout field. It then gets a report request from the
 * session's services and logs the message with the duration.
 */
package app.ui;

public final class SessionTimeoutTask implements Runnable {

    public final ConfigHolder2 session;
    public final long timeoutMillis;

    public SessionTimeoutTask(ConfigHolder2 session, long timeoutMillis) {
        this.session = session;
        this.timeoutMillis = timeoutMillis;
    }

    private Object dispatchRun(int $action, Object... $args) {
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                AnalyticsService analyticsService = (AnalyticsService) this.session.dispatch(180044);
                // The value is stored before the log entry, so the report describes a timeout that
                // is already in effect.
                analyticsService.sessionTimeout.set(this.timeoutMillis);
                ReportRequest reportRequest = (ReportRequest) this.session.getServices().dispatch(192649);
                reportRequest.dispatch(287382, "Session timeout duration set", this.timeoutMillis);


                return null;
        }
        return null;
    }

    public Object dispatch(int $action, Object... $args) {
        return dispatchRun($action, $args);
    }

    @Override
    public final void run() {
        dispatchRun(226844);
    }
}
