package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment whose view animates away inside its container, and the manager that moves the
 * fragment on to the state it waits for once the animation is over.
 */
public class TransitionHost {
    public final ViewGroup container;
    public final View view;
    public final BaseFragment target;
    public final FragmentManagerHolder owner;

    public TransitionHost(ViewGroup container, View view, BaseFragment target, FragmentManagerHolder owner) {
        this.container = container;
        this.view = view;
        this.target = target;
        this.owner = owner;
    }
}
