package app.ui;

/**
 * The step of a chained transition that runs between the outgoing and the incoming items, and
 * moves the views that stay to their new bounds.
 */
public class EndStep extends AnimatorSetHost {
}
