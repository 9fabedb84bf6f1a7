package app.ui;

/** Told when touch exploration is turned on or off. */
public interface TouchExplorationCallback {

    void onTouchExplorationStateChanged(boolean enabled);
}
