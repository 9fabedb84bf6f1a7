package app.ui;

/**
 * The activity whose lifecycle manages an API client automatically.
 */
public final class LifecycleCallback2 {
    public final FragmentOwner activity;

    public LifecycleCallback2(FragmentOwner activity) {
        this.activity = Checks.checkNotNull(activity, "Activity must not be null");
    }
}
