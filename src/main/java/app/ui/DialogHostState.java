package app.ui;

/**
 * State of one window panel (the options menu panel, or the action bar's menu): its feature id,
 * its menu and whether it is prepared and open.
 */
public final class DialogHostState {
    public final int containerId;
    public MenuBuilder menu;
    public boolean isPrepared;
    public boolean isOpen;
    public boolean refreshMenu;

    public DialogHostState(int containerId) {
        this.containerId = containerId;
    }
}
