package app.ui;

/** One menu shown by a cascading popup: the menu that its item actions and closes go to. */
public class MenuHost {
    public final MenuBuilder dispatcher;

    public MenuHost(MenuBuilder dispatcher) {
        this.dispatcher = dispatcher;
    }
}
