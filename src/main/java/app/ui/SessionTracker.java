/*
 * Tracks how long the user stays on screen and when a new session begins, keeping the running
 * totals in AnalyticsService fields (lastVisitTime, engagementTime, startNewSession,
 * sessionTimeout, minSessionDuration) and in lastActiveTime. onActivityResumed and
 * recordEngagement compare the gap since lastVisitTime with sessionTimeout; when it is exceeded
 * they flag a new session and zero engagementTime. resumeSession then logs an "_s" event and
 * clears the flag, while setActive logs "_e" events carrying "_et", the interval since
 * lastActiveTime. onActivityPaused adds the paused interval to engagementTime. Every dispatch
 * call, including the ones made from this class, is routed through handleEvent's keyed switch.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Tracks the current session.
 */
public final class SessionTracker extends InitializableComponent {
    /**
     * Each timer is built with this tracker and the host. Elsewhere in the class it is given
     * delays computed from engagementTime, and its other calls are distinguished only by their
     * key.
     */
    public final DelayedTask sessionTimer = new SessionTimer(this, ((DelegatingHost) this).host);
    public final DelayedTask engagementTimer = new BackgroundLoader(this, ((DelegatingHost) this).host);

    /**
     * Created lazily on the main looper by ensureHandler, under a lock on this tracker.
     */
    public Handler handler;

    /**
     * Start of the current exposed interval. setActive measures from it and onActivityPaused adds
     * time minus it to engagementTime. A value of zero, which resetEngagement sets, makes
     * onActivityPaused skip that addition.
     */
    @VisibleForTesting
    public long lastActiveTime = getClock().elapsedRealtime();

    public SessionTracker(ComponentContext componentContext) {
        super(componentContext);
    }

    // Runs the member selected by a numeric key; unknown keys go to the superclass.
    private Object handleEvent(int i, Object... args) {
        Object result = null;
        // The divisor is recomputed on every call from XorShiftRandom.nextInt(), so the case taken
        // depends on that value as well as on i. Any remainder without a case, including a
        // negative one, goes to super.dispatch with the original args.
        int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1:
                recordEngagement((Long) args[0]);
                break;
            case 2:
                resetEngagement();
                break;
            case 3:
                startSessionNow();
                break;
            case 4:
                // Only the cases that assign result return something other than null. The bare
                // super.dispatch cases discard what the superclass returns.
                result = setActive((Boolean) args[0]);
                break;
            case 8:
                onActivityResumed((Long) args[0]);
                break;
            case 9:
                onActivityPaused((Long) args[0]);
                break;
            case 10:
                resumeSession((Long) args[0]);
                break;
            case 12:
                ensureHandler();
                break;
            case 13:
                endEngagement();
                break;
            case 21:
                result = false;
                break;
            case 24:
                result = (SessionComponent) super.dispatch(142134);
                break;
            case 25:
                result = (ConfigHolder2) super.dispatch(236875);
                break;
            case 26:
                result = (FieldAccessor) super.dispatch(72660);
                break;
            case 27:
                result = (MeasurementServiceClient) super.dispatch(293721);
                break;
            case 28:
                result = (ScreenViewManager) super.dispatch(176876);
                break;
            case 29:
                result = (DeviceComponent) super.dispatch(287407);
                break;
            case 30:
                result = (SessionTracker) super.dispatch(183194);
                break;
            case 31:
                super.dispatch(69507);
                break;
            case 32:
                super.dispatch(183196);
                break;
            case 33:
                super.dispatch(271621);
                break;
            case 34:
                super.dispatch(94774);
                break;
            case 35:
                result = (DeviceEnvironment) super.dispatch(176883);
                break;
            case 36:
                result = (HostService) super.dispatch(12668);
                break;
            case 37:
                result = (ConnectionPool) super.dispatch(281099);
                break;
            case 38:
                result = (AnalyticsService) super.dispatch(271626);
                break;
            case 39:
                result = (FeatureFlags) super.dispatch(227415);
                break;
            case 267:
                result = super.getClock();
                break;
            case 505:
                result = super.getLogger();
                break;
            case 1005:
                result = super.getScheduler();
                break;
            case 1427:
                result = super.getContext();
                break;
            case 2494:
                result = super.getMainLooperCheck();
                break;
            default:
                // Returns directly, so the superclass result is passed back unchanged.
                return super.dispatch(key, args);
        }
        return result;
    }

    // Static entry point to the private lifecycle handlers.
    public static Object invokeStatic(int i, Object... args) {
        // args[0] must be a SessionTracker, and for keys 7 and 11 args[1] must be a Long. Every
        // path returns null.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                ((SessionTracker) args[0]).endEngagement();
                break;
            case 7:
                ((SessionTracker) args[0]).onActivityResumed((Long) args[1]);
                break;
            case 11:
                ((SessionTracker) args[0]).onActivityPaused((Long) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    private void ensureHandler() {
        synchronized (this) {
            // The check runs inside the lock, so concurrent callers create only one UiHandler.
            if (handler == null) {
                handler = new UiHandler(Looper.getMainLooper());
            }
        }
    }

    @WorkerThread
    private final void endEngagement() {
        dispatch(18979);
        // Passing false means an engagement event is sent only if at least 1000 ms passed since
        // lastActiveTime. The elapsed time is reported either way.
        setActive(false);
        ((SessionComponent) dispatch(249506)).reportElapsed(getClock().elapsedRealtime());
    }

    @WorkerThread
    private final void onActivityResumed(long time) {
        dispatch(249513);
        ensureHandler();
        ((ReportRequest) getLogger().dispatch(198966)).dispatch(161062, "Activity resumed, time", time);
        // Becomes the start of the interval that onActivityPaused later adds to engagementTime.
        lastActiveTime = time;
        // When this flag holds, the whole resume is handed to recordEngagement using wall-clock
        // time, and the timer and session logic below is skipped.
        if (((FeatureFlags) dispatch(255837)).isResumeSessionFlag((String) ((FieldAccessor) dispatch(236876)).dispatch(132638))) {
            recordEngagement(getClock().currentTimeMillis());
            return;
        }
        sessionTimer.dispatch(211587);
        engagementTimer.dispatch(233693);
        // When the time since lastVisitTime exceeds the session timeout, a new session is flagged
        // and engagement is reset to 0.
        if (getClock().currentTimeMillis() - ((AnalyticsService) dispatch(306364)).lastVisitTime.get() > ((AnalyticsService) dispatch(25302)).sessionTimeout.get()) {
            ((AnalyticsService) dispatch(183202)).startNewSession.set(true);
            ((AnalyticsService) dispatch(258994)).engagementTime.set(0L);
        }
        if (((AnalyticsService) dispatch(151622)).startNewSession.get()) {
            // The delay is the minimum session duration still missing. With minSessionDuration
            // 10000 and engagementTime 4000 it is 6000. With engagementTime 12000, Math.max gives
            // 0.
            sessionTimer.dispatch(281066, Math.max(0L, ((AnalyticsService) dispatch(217940)).minSessionDuration.get() - ((AnalyticsService) dispatch(262152)).engagementTime.get()));
            return;
        }
        // The delay is whatever is left of 3600000 ms of engagement. With engagementTime 1000000
        // it is 2600000.
        engagementTimer.dispatch(6320, Math.max(0L, 3600000L - ((AnalyticsService) dispatch(183202)).engagementTime.get()));
    }

    @WorkerThread
    private final void onActivityPaused(long time) {
        dispatch(85297);
        ensureHandler();
        sessionTimer.dispatch(91583);
        engagementTimer.dispatch(138953);
        ((ReportRequest) getLogger().dispatch(138964)).dispatch(195800, "Activity paused, time", time);
        // Example: lastActiveTime 5000 and time 8000 add 3000 to engagementTime.
        if (lastActiveTime != 0L) {
            ((AnalyticsService) dispatch(50566)).engagementTime.set(((AnalyticsService) dispatch(195834)).engagementTime.get() + (time - lastActiveTime));
        }
    }

    @WorkerThread
    private final void resumeSession(long timeNowHardcoded) {
        dispatch(56875);
        long elapsed = getClock().elapsedRealtime();
        ((ReportRequest) getLogger().dispatch(142122)).dispatch(94744, "Session started, time", elapsed);
        // The "_sid" value is the time in whole seconds, so 12345678 becomes 12345. When the flag
        // is off, the property is set to null instead.
        if (((FeatureFlags) dispatch(240047)).isRemoteFlag(((String) ((FieldAccessor) dispatch(142136)).dispatch(66320)))) {
            ((ConfigHolder2) dispatch(274771)).setProperty("auto", "_sid", timeNowHardcoded / 1000, timeNowHardcoded);
        } else {
            ((ConfigHolder2) dispatch(167399)).setProperty("auto", "_sid", null, timeNowHardcoded);
        }
        ((AnalyticsService) dispatch(88462)).startNewSession.set(false);
        Bundle bundle = new Bundle();
        if (((FeatureFlags) dispatch(205309)).isRemoteFlag(((String) ((FieldAccessor) dispatch(265298)).dispatch(22108)))) {
            // Only the event bundle carries "_sid" here, and it is guarded by a separately fetched
            // flag.
            bundle.putLong("_sid", timeNowHardcoded / 1000);
        }
        ((ConfigHolder2) dispatch(60027)).logEvent("auto", "_s", timeNowHardcoded, bundle);
        ((AnalyticsService) dispatch(15828)).lastVisitTime.set(timeNowHardcoded);
    }

    private final void resetEngagement() {
        this.sessionTimer.dispatch(186323);
        this.engagementTimer.dispatch(249483);
        // Zeroing lastActiveTime means a following onActivityPaused adds no engagement.
        this.lastActiveTime = 0;
    }

    @WorkerThread
    @VisibleForTesting
    public final void startSessionNow() {
        dispatch(28453);
        // Uses wall-clock time, the same base as lastVisitTime, which resumeSession then stores.
        resumeSession(getClock().currentTimeMillis());
    }

    @WorkerThread
    public final boolean setActive(boolean isActive) {
        dispatch(94771);
        dispatch(192657);
        // lastVisitTime is updated before the threshold check, so it changes even when no event
        // is sent.
        long timeNow = getClock().elapsedRealtime();
        ((AnalyticsService) dispatch(97936)).lastVisitTime.set(getClock().currentTimeMillis());
        long interval = timeNow - lastActiveTime;
        // The event is skipped only when isActive is false and the interval is under 1000 ms.
        // Example: timeNow 5500 and lastActiveTime 5000 give 500, so the call returns false. With
        // isActive true it always proceeds.
        if (!((isActive) || interval >= 1000)) {
            ((ReportRequest) getLogger().dispatch(198966)).dispatch(142114, "Screen exposed for less than 1000 ms. Event not sent. time", interval);
            return false;
        }
        ((AnalyticsService) dispatch(211624)).engagementTime.set(interval);
        ((ReportRequest) getLogger().dispatch(22118)).dispatch(170536, "Recording user engagement, ms", interval);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", interval);
        KeyedEntry location = ((ScreenViewManager) dispatch(230562)).getCurrentScreen();
        // Passes the current screen entry together with the bundle before the "_e" event is
        // dispatched with that bundle.
        ScreenViewManager.dispatchStatic(230547, location, bundle, true);
        ((ConfigHolder2) dispatch(157925)).dispatch(120014, "auto", "_e", bundle);
        // Starts the next interval here, so the same span is not counted twice.
        this.lastActiveTime = timeNow;
        this.engagementTimer.dispatch(312643);
        // Same remaining-time formula as in onActivityResumed. It is floored at 0 once
        // engagementTime reaches 3600000.
        this.engagementTimer.dispatch(91586, Math.max(0, 3600000 - ((AnalyticsService) dispatch(265310)).engagementTime.get()));
        return true;
    }

    @WorkerThread
    public final void recordEngagement(long timeNowHardcoded) {
        dispatch(233723);
        ensureHandler();
        sessionTimer.dispatch(116847);
        engagementTimer.dispatch(91583);

        // Example: lastVisitTime 1000, timeNowHardcoded 700000 and sessionTimeout 600000 give a
        // gap of 699000 ms. That exceeds the timeout, so a new session is flagged.
        if (timeNowHardcoded - ((AnalyticsService) dispatch(265310)).lastVisitTime.get() > ((AnalyticsService) dispatch(129516)).sessionTimeout.get()) {
            ((AnalyticsService) dispatch(85304)).startNewSession.set(true);
            ((AnalyticsService) dispatch(104252)).engagementTime.set(0);
        }

        if (((AnalyticsService) dispatch(161096)).startNewSession.get()) {
            // resumeSession clears the flag and moves lastVisitTime, so a repeat call within the
            // timeout does not start another session.
            resumeSession(timeNowHardcoded);
            return;
        }
        engagementTimer.dispatch(4, Math.max(0L, 3600000L - ((AnalyticsService) dispatch(271626)).engagementTime.get()));
    }

    @Override
    public final Clock getClock() {
        return super.getClock();
    }

    @Override
    public final AppLogger getLogger() {
        return super.getLogger();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Internal calls such as dispatch(18979) also pass through handleEvent and are reduced by
        // the same modulus as external ones.
        return handleEvent(i, args);
    }

    @Override
    public final TaskScheduler getScheduler() {
        return super.getScheduler();
    }

    @Override
    public final Context getContext() {
        return super.getContext();
    }

    @Override
    public final MainLooperCheck getMainLooperCheck() {
        return super.getMainLooperCheck();
    }
}
