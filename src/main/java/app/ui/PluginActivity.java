package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class PluginActivity extends Activity implements DataSource {

    // Keyed by each plugin's runtime class, so a second plugin of the same class replaces the
    // first.
    public ArrayMap<Class<? extends GroupMarker>, GroupMarker> plugins;
    public LifecycleRegistry lifecycleRegistry;

    public PluginActivity() {
        this.plugins = new ArrayMap<Class<? extends GroupMarker>, GroupMarker>();
        this.lifecycleRegistry = new LifecycleRegistry(this);
    }

    // The case labels are matched against the code reduced modulo a value from
    // XorShiftRandom.nextInt(). Unmatched codes return null.
    private Object dispatchInternal(int code, Object... objects) {

        Object result = null;
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

            // look up a plugin by its class
            case 1: {
                Class pluginClass = (Class) objects[0];
                // The lookup uses the exact class. A plugin registered as a subclass is not found
                // through its parent class.
                result = (GroupMarker) this.plugins.get(pluginClass);
                break;
            }

            // register a plugin under its class
            case 2: {
                GroupMarker groupMarker = (GroupMarker) objects[0];
                this.plugins.put(groupMarker.getClass(), groupMarker);
                break;
            }

            // onCreate
            case 39: {
                // The superclass onCreate runs before the hooks, so they see a created activity.
                super.onCreate((Bundle) objects[0]);

                ActivityHooks.dispatch(249490, this);

                break;
            }

            // onSaveInstanceState
            case 40: {
                Bundle bundle = (Bundle) objects[0];
                // The registry is set to CREATED before the superclass saves state, so observers
                // see the downgraded state first.
                this.lifecycleRegistry.setState(LifecycleState.CREATED);
                super.onSaveInstanceState(bundle);
                break;
            }

            // lifecycle registry
            case 825: {
                result = this.lifecycleRegistry;
                break;
            }

            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... objects) {
        return this.dispatchInternal(code, objects);
    }

    @Override
    public ComponentDelegate getStore() {
        return (ComponentDelegate) this.dispatchInternal(10299);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void addPlugin(GroupMarker plugin) {
        this.dispatchInternal(296854, plugin);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        this.dispatchInternal(63199, bundle);
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle bundle) {
        this.dispatchInternal(281102, bundle);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public <T extends GroupMarker> T getPlugin(Class<T> pluginClass) {
        return (T) this.dispatchInternal(281063, pluginClass);
    }
}
