package app.ui;

/** Hover state of a cascading popup: the popup whose submenus open and close on hover. */
public class MenuState {
    public final CascadingMenuPopup menu;

    public MenuState(CascadingMenuPopup menu) {
        this.menu = menu;
    }
}
