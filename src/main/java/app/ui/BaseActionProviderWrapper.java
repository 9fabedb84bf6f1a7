package app.ui;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A platform action provider seen as a support one. The visibility calls go through dispatch,
 * where a subclass for newer platforms hands them to the platform provider.
 */
public class BaseActionProviderWrapper extends ActionProvider {
    public final MenuItemWrapper outer;
    public final android.view.ActionProvider innerProvider;

    public BaseActionProviderWrapper(MenuItemWrapper outer, Context context, android.view.ActionProvider inner) {
        super(context);
        this.outer = outer;
        this.innerProvider = inner;
    }

    @Override
    public View onCreateActionView() {
        return innerProvider.onCreateActionView();
    }

    @Override
    public boolean onPerformDefaultAction() {
        return innerProvider.onPerformDefaultAction();
    }

    @Override
    public boolean hasSubMenu() {
        return innerProvider.hasSubMenu();
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        innerProvider.onPrepareSubMenu((SubMenu) outer.dispatch(132641, subMenu));
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        return (View) dispatch(94745, forItem);
    }

    @Override
    public boolean overridesItemVisibility() {
        return (Boolean) dispatch(94748);
    }

    @Override
    public boolean isVisible() {
        return (Boolean) dispatch(94743);
    }

    @Override
    public void refreshVisibility() {
        dispatch(94749);
    }

    @Override
    public void setVisibilityListener(VisibilityListener listener) {
        dispatch(94752, listener);
    }

    // Maps an encoded call code to the member it stands for: here the support library's defaults.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // isVisible
                return super.isVisible();
            case 5: // onCreateActionView(item)
                return super.onCreateActionView((MenuItem) args[0]);
            case 8: // overridesItemVisibility
                return super.overridesItemVisibility();
            case 9: // refreshVisibility
                super.refreshVisibility();
                return null;
            case 12: // setVisibilityListener
                super.setVisibilityListener((VisibilityListener) args[0]);
                return null;
            default:
                return null;
        }
    }
}
