package app.ui;

/** View tag ids of view groups. */
public final class ViewIds7 {

    /** Tag that marks a view group as one transition group. */
    public static final int BUTTON_ACTION_B = R.id.tag_transition_group;

    private ViewIds7() {
    }
}
