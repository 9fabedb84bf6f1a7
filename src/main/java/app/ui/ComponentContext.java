package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service of the app: one per process, it holds the logger, clock, worker
 * scheduler and every component, and hands the components out by code (cases 8 to 19). Each
 * component registers itself while it is built (case 4) and reports once it is initialized
 * (case 32); case 6 requires the service started, case 7 every registered component
 * initialized. The static entry gives the instance for a context (case 35) and starts a service
 * (case 36), which initializes its components.
 */
public class ComponentContext implements TaskOwner {

    public static volatile ComponentContext instance;

    public final Context context;
    public final AppLogger logger;
    public final Clock clock;
    public final TaskScheduler scheduler;
    public final MainLooperCheck mainLooperCheck;
    public final List<InitializableComponent> components = new ArrayList<>();
    public int initializedCount;
    public boolean started;

    public final AnalyticsService analyticsService;
    public final ConnectionPool connectionPool;
    public final DeviceComponent deviceComponent;
    public final FieldAccessor fieldAccessor;
    public final FeatureFlags featureFlags;
    public final DeviceEnvironment deviceEnvironment;
    public final AnalyticsLogger analyticsLogger;
    public final MeasurementServiceClient serviceClient;
    public final ScreenViewManager screenViewManager;
    public final SessionTracker sessionTracker;
    public final SessionComponent sessionComponent;
    public final HostService hostService;

    public ComponentContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logger = new LogSource("FA");
        this.clock = new TimeSource();
        this.scheduler = new TaskScheduler(logger);
        this.mainLooperCheck = new MainLooperCheck(this.context);
        this.analyticsService = new AnalyticsService(this.context);
        this.connectionPool = new ConnectionPool(this.context);
        this.deviceComponent = new DeviceComponent();
        int appIdRes = this.context.getResources().getIdentifier("google_app_id", "string", this.context.getPackageName());
        this.fieldAccessor = new FieldAccessor(this.context, appIdRes == 0 ? null : this.context.getString(appIdRes), 0);
        this.featureFlags = new FeatureFlags(this);
        this.deviceEnvironment = new DeviceEnvironment(this);
        this.analyticsLogger = new AnalyticsLogger(this);
        this.sessionComponent = new SessionComponent(this);
        this.hostService = new EventFormatter();
        this.serviceClient = new MeasurementServiceClient(this);
        this.screenViewManager = new ScreenViewManager(this);
        this.sessionTracker = new SessionTracker(this);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 35: {
                Context context = (Context) args[0];
                if (instance == null) {
                    synchronized (ComponentContext.class) {
                        if (instance == null) {
                            instance = new ComponentContext(context);
                        }
                    }
                }
                return instance;
            }
            case 36:
                ((ComponentContext) args[0]).start();
                return null;
            default:
                return null;
        }
    }

    // Components are initialized in the order they registered.
    public synchronized void start() {
        if (started) {
            return;
        }
        for (InitializableComponent component : new ArrayList<>(components)) {
            if (!component.initialized) {
                // Case 20 of a component: its initialization.
                component.dispatch(63180);
            }
        }
        started = true;
    }

    public void release() {
        ((ReportRequest) logger.dispatch(12642)).dispatch(3159, "Measurement service started, components",
                initializedCount);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                components.add((InitializableComponent) args[0]);
                return null;
            case 32:
                initializedCount++;
                return null;
            case 6:
                if (!started) {
                    throw new IllegalStateException("Measurement service not started");
                }
                return null;
            case 7:
                if (initializedCount != components.size()) {
                    throw new IllegalStateException("Not all components initialized");
                }
                return null;
            case 8:
                return sessionComponent;
            case 9:
                return analyticsLogger;
            case 10:
                return fieldAccessor;
            case 11:
                return serviceClient;
            case 12:
                return screenViewManager;
            case 13:
                return deviceComponent;
            case 14:
                return sessionTracker;
            case 15:
                return deviceEnvironment;
            case 16:
                return hostService;
            case 17:
                return connectionPool;
            case 18:
                return analyticsService;
            case 19:
                return featureFlags;
            default:
                return null;
        }
    }

    @Override
    public AppLogger getLogger() {
        return logger;
    }

    public AppLogger getMainLogger() {
        return logger;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public TaskScheduler getScheduler() {
        return scheduler;
    }

    public TaskScheduler getOwner() {
        return scheduler;
    }

    public AnalyticsService getStore() {
        return analyticsService;
    }

    /** Opted out once measurement was switched off in the service's stored state. */
    public boolean isOptedOut() {
        return !analyticsService.preferences.getBoolean("measurement_enabled", true);
    }

    @Override
    public MainLooperCheck getMainLooperCheck() {
        return mainLooperCheck;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
