package app.ui;

/**
 * The menu of a bottom navigation bar and the presenter that shows it; its item views' clicks
 * perform the items' actions through them.
 */
public class ListenerHolder3 {
    public final MenuBuilder menu;
    public final android.support.v7.view.menu.MenuPresenter presenter;

    public ListenerHolder3(MenuBuilder menu, android.support.v7.view.menu.MenuPresenter presenter) {
        this.menu = menu;
        this.presenter = presenter;
    }

    // Maps an encoded call code to the member it stands for.
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 14: // the presenter of the given holder
                return ((ListenerHolder3) args[0]).presenter;
            case 15: // the menu of the given holder
                return ((ListenerHolder3) args[0]).menu;
            default:
                return null;
        }
    }
}
