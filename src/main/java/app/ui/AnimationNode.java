package app.ui;

/**
 * Behavior attached to a child through its {@link BehaviorLayoutParams}: it answers the layout's
 * queries through dispatch, and getValue gives the id of the view it is anchored to.
 */
public interface AnimationNode {

    Object dispatch(int code, Object... args);

    Object getValue();
}
