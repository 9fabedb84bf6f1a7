package app.ui;

/**
 * Shows and hides a button with animations. animationState is 0 while no such animation runs.
 */
public class HolderOwner {
    public final VisibilityAwareButton holder;
    public int animationState;

    public HolderOwner(VisibilityAwareButton holder) {
        this.holder = holder;
    }
}
