/*
 * Holds lifecycle logic shared by a service and a job service. Each main-thread lifecycle callback
 * forwards its arguments to dispatch under a fixed id, and dispatch reduces that id modulo a
 * XorShiftRandom-derived value to pick a case. Cases log through the main AppLogger of the
 * ComponentContext looked up for the context. Upload requests are wrapped in a JobRunnable or
 * IntentRunnable and handed back to dispatch, where one case posts a runnable to the AppServices
 * scheduler inside a QueuedTask. Two further cases finish work: one logs and calls jobFinished on
 * the context, the other checks a start id with the context before logging and passing the intent
 * back. Unmatched remainders return null.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.MainThread;

/**
 * Shared logic of the measurement service and job service.
 */
public final class MeasurementServiceDelegate<T extends Context & JobHandler> {

    /**
     * The type bound makes the context both a Context and a JobHandler. It is used as a Context
     * for the ComponentContext and AppServices lookups, and as a JobHandler for jobFinished and
     * the start-id check.
     */
    public final T context;

    /**
     * Instantiates a new delegate.
     * @param context A service context
     */
    public MeasurementServiceDelegate(T context) {
        Preconditions2.checkNotNull(context);
        this.context = context;
    }

    @MainThread
    public final IBinder onBind(Intent intent) { return (IBinder) dispatch(268431,intent); }

    @MainThread
    public final boolean onUnbind(Intent intent) { return ((Boolean)dispatch(214751,intent)).booleanValue(); }

    @MainThread
    public final void onStart(final Intent intent) { dispatch(120008,intent); }

    @MainThread
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
    // flags is boxed by the cast and startId by Integer.valueOf. They travel in the order intent,
    // flags, start id, which is the order case 5 reads them.
    return ((Integer)(java.lang.Object)dispatch(211591,new java.lang.Object[] {intent, ((java.lang.Object)(int)flags), ((java.lang.Object)Integer.valueOf(startId))})).intValue();
    }

    @MainThread
    public final void onDestroy() {
        dispatch(236853,new java.lang.Object[] {});
    }

    public Object dispatch(int method, Object... args) {
        {
            // This method has no try block. If the XOR result is zero, the ArithmeticException
            // from % propagates straight to the caller.
            switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1: {
                    Intent intent = (Intent)(java.lang.Object)args[0];
                    // A null intent is logged and the bind yields no binder.
                    if (intent == null) {
                        ((ReportRequest)((AppLogger)dispatch(255810,new java.lang.Object[] {})).dispatch(309488,new java.lang.Object[] {})).dispatch(224219,"onBind called with null intent");
                        return null;
                    }
                    String action = intent.getAction();
                    // Only this action receives a binder, built over the AppServices instance for
                    // the context. Any other action is logged with its action string and gets
                    // null.
                    if("com.google.android.gms.measurement.START".equals(action)) {
                        AppServices appServices = (AppServices)AppServices.dispatchStatic(243228,context);
                        return new MeasurementServiceImpl(appServices);
                    }
                    ((ReportRequest)((AppLogger)dispatch(255810,new java.lang.Object[] {})).dispatch(217909,new java.lang.Object[] {})).dispatch(3162,"onBind received unknown action",action);
                    return null;
                }
                case 12:
                    // The logging paths cast the result of dispatch(255810) to AppLogger. This
                    // case supplies such a logger from ComponentContext, looked up with the
                    // context and a null second argument.
                    return ((ComponentContext)ComponentContext.dispatchStatic(145303,context, null)).getMainLogger();
                case 11: {
                    Runnable runnable = (Runnable)(java.lang.Object)args[0];
                    final AppServices appServices = (AppServices)AppServices.dispatchStatic(243228,context);
                    final TaskScheduler scheduler = appServices.getScheduler();
                    // The runnable is not run here. It is handed to the scheduler inside a
                    // QueuedTask that also holds this delegate and the services.
                    scheduler.post(new QueuedTask(this,appServices,runnable));
                    return null;
                }
                case 9: {
                    AppLogger appLogger = (AppLogger)(java.lang.Object)args[0];
                    final JobParameters jobParameters = (JobParameters)(java.lang.Object)args[1];
                    ((ReportRequest)appLogger.dispatch(170544,new java.lang.Object[] {})).dispatch(145269,"AppMeasurementJobService processed last upload request.");
                    ((JobHandler)context).jobFinished(jobParameters,false);
                    return null;
                }
                case 7: {
                    Intent intent1 = (Intent)(java.lang.Object)args[0];
                    if (intent1 == null) {
                        ((ReportRequest)((AppLogger)dispatch(255810,new java.lang.Object[] {})).dispatch(56848,new java.lang.Object[] {})).dispatch(37897,"onUnbind called with null intent");
                    }
                    else {
                        String action1 = intent1.getAction();
                        ((ReportRequest)((AppLogger)dispatch(255810,new java.lang.Object[] {})).dispatch(167386,new java.lang.Object[] {})).dispatch(167378,"onUnbind called for intent. action",action1);
                    }
                    // Returns true whether or not the intent was null. When a Service returns true
                    // from onUnbind, Android calls onRebind for later binds, and that path is only
                    // logged in case 4.
                    return Boolean.valueOf(true);
                }
                case 8: {
                    int startId = ((int)(Integer)args[0]);
                    AppLogger appLogger1 = (AppLogger)(java.lang.Object)args[1];
                    Intent intent2 = (Intent)(java.lang.Object)args[2];
                    // Logging and passing the intent on happen only when the context answers true
                    // for this start id. Otherwise the case returns null without logging.
                    if (((Boolean)((JobHandler) context).dispatch(1049,new java.lang.Object[] {Integer.valueOf(startId)})).booleanValue()) {
                        ((ReportRequest)appLogger1.dispatch(53698,new java.lang.Object[] {})).dispatch(221064,"Local AppMeasurementService processed last upload request. StartId",Integer.valueOf(startId));
                        ((ReportRequest)((AppLogger)dispatch(255810,new java.lang.Object[] {})).dispatch(37908,new java.lang.Object[] {})).dispatch(287379,"Completed wakeful intent.");
                        ((JobHandler) context).dispatch(142916,new java.lang.Object[] {intent2});
                        return null;
                    }
                    return null;
                }

                case 6: {
                    JobParameters jobParameters1 = (JobParameters)(java.lang.Object)args[0];
                    ComponentContext component = (ComponentContext)ComponentContext.dispatchStatic(145303,context, null);
                    AppLogger logger = component.getMainLogger();
                    // The action comes from the job extras under the key "action". Only the upload
                    // action schedules work.
                    String string = jobParameters1.getExtras().getString("action");
                    component.getStore();
                    ((ReportRequest)logger.dispatch(60014,new java.lang.Object[] {})).dispatch(227380,"Local AppMeasurementJobService called. action",string);
                    if ("com.google.android.gms.measurement.UPLOAD".equals(string)) {
                        // A JobRunnable holding this delegate, the logger and the parameters is
                        // passed to dispatch as its only argument, in the same form the
                        // scheduler-posting case reads.
                        dispatch(31591,new JobRunnable(this,logger,jobParameters1));
                    }
                    // True is returned for every action. As a JobService.onStartJob result, true
                    // means the job stays open until jobFinished is called.
                    return Boolean.valueOf(true);
                }
                case 5: {
                    Intent intent3 = (Intent)(java.lang.Object)args[0];
                    int flags = ((int)(Integer)args[1]);
                    int startId2 = ((int)(Integer)args[2]);
                    ComponentContext component1 = (ComponentContext)ComponentContext.dispatchStatic(145303,context, null);
                    AppLogger logger1 = component1.getMainLogger();
                    // A null intent is only logged. No work is scheduled, but the same return
                    // value follows.
                    if (intent3 == null) {
                        ((ReportRequest)logger1.dispatch(63167,new java.lang.Object[] {})).dispatch(85267,"AppMeasurementService started with null intent");
                    }
                    else {
                        String action2 = intent3.getAction();
                        component1.getStore();
                        ((ReportRequest)logger1.dispatch(268442,new java.lang.Object[] {})).dispatch(132639,"Local AppMeasurementService called. startId, action",Integer.valueOf(startId2),action2);
                        if ("com.google.android.gms.measurement.UPLOAD".equals(action2)) {
                            dispatch(31591,new IntentRunnable(this,startId2,logger1,intent3));
                        }
                    }
                    // 2 is Service.START_NOT_STICKY, so the system does not restart the service
                    // with a pending intent after killing it.
                    return Integer.valueOf(2);
                }
                case 4: {
                    Intent intent4 = (Intent)(java.lang.Object)args[0];
                    if (intent4 == null) {
                        ((ReportRequest)((AppLogger)dispatch(255810,new java.lang.Object[] {})).dispatch(31584,new java.lang.Object[] {})).dispatch(183165,"onRebind called with null intent");
                        return null;
                    }
                    String action3 = intent4.getAction();
                    ((ReportRequest)((AppLogger)dispatch(255810,new java.lang.Object[] {})).dispatch(262126,new java.lang.Object[] {})).dispatch(258960,"onRebind called. action",action3);
                    return null;
                }
                case 3: {
                    // This case passes the ComponentContext lookup arguments as an explicit array,
                    // which produces the same call as the varargs form used in other cases.
                    ComponentContext component3 = (ComponentContext)ComponentContext.dispatchStatic(145303,new java.lang.Object[]{this.context, null});
                    AppLogger logger3 = component3.getMainLogger();
                    component3.getStore();
                    ((ReportRequest)logger3.dispatch(296864,new java.lang.Object[] {})).dispatch(157901,new java.lang.Object[] {"Local AppMeasurementService is shutting down"});
                    return null;
                }
                case 2: {
                    ComponentContext component2 = (ComponentContext)ComponentContext.dispatchStatic(145303,new java.lang.Object[]{this.context, null});
                    AppLogger logger2 = component2.getMainLogger();
                    component2.getStore();
                    ((ReportRequest)logger2.dispatch(202124,new java.lang.Object[] {})).dispatch(161059,new java.lang.Object[] {"Local AppMeasurementService is starting up"});
                    return null;
                }

            }
        }
        // Any other remainder yields null. Callers that unbox the result (onUnbind,
        // onStartCommand, onStartJob) would then throw NullPointerException.
        return null;
    }

    /**
     * The job parameters go to dispatch alone, and the Boolean result is unboxed for the job
     * scheduler.
     */
    @TargetApi(24)
    @MainThread
    public final boolean onStartJob(JobParameters jobParameters) { return ((Boolean)(java.lang.Object)dispatch(60008,jobParameters)).booleanValue(); }

    @MainThread
    public final void onCreate() {
        dispatch(255800,new java.lang.Object[] {});
        }
}
