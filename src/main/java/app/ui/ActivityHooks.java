package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Feeds an activity's lifecycle events into the lifecycle that the activity exposes. */
public final class ActivityHooks {

    private ActivityHooks() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: { // inject into an activity
                final Activity activity = (Activity) args[0];
                activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    private void report(Activity a, LifecycleEvent event) {
                        if (a == activity && a instanceof DataSource) {
                            ComponentDelegate lifecycle = ((DataSource) a).getStore();
                            if (lifecycle instanceof LifecycleRegistry) {
                                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
                            }
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                        report(a, LifecycleEvent.ON_CREATE);
                    }

                    @Override
                    public void onActivityStarted(Activity a) {
                        report(a, LifecycleEvent.ON_START);
                    }

                    @Override
                    public void onActivityResumed(Activity a) {
                        report(a, LifecycleEvent.ON_RESUME);
                    }

                    @Override
                    public void onActivityPaused(Activity a) {
                        report(a, LifecycleEvent.ON_PAUSE);
                    }

                    @Override
                    public void onActivityStopped(Activity a) {
                        report(a, LifecycleEvent.ON_STOP);
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity a) {
                        report(a, LifecycleEvent.ON_DESTROY);
                        if (a == activity) {
                            a.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                });
                return null;
            }
            default:
                return null;
        }
    }
}
