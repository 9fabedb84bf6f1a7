package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A popup list of the items of one or more menus, dropped down from an anchor view. Picking an
 * item performs its action and closes the popup; closing tells the presenter callback and the
 * dismiss listener.
 */
public abstract class MenuPopup {

    public final Context context;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final boolean overflowOnly;
    public final ArrayList<MenuBuilder> menus = new ArrayList<>();
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    public final ArrayList<MenuBuilder> itemMenus = new ArrayList<>();

    public View anchorView;
    public Rect epicenterBounds;
    public boolean forceShowIcon;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public boolean hasHorizontalOffset;
    public boolean hasVerticalOffset;
    public boolean showTitle;
    public PopupWindow.OnDismissListener dismissListener;
    public StateCallback callback;
    public ListPopupWindow popup;

    public MenuPopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.overflowOnly = overflowOnly;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // addMenu
                this.menus.add((MenuBuilder) args[0]);
                return null;
            case 4: // setAnchorView
                this.anchorView = (View) args[0];
                return null;
            case 5: // setEpicenterBounds
                this.epicenterBounds = (Rect) args[0];
                return null;
            case 6: // setForceShowIcon
                this.forceShowIcon = (Boolean) args[0];
                return null;
            case 7: // setGravity
                this.gravity = (Integer) args[0];
                return null;
            case 8: // setHorizontalOffset
                this.horizontalOffset = (Integer) args[0];
                this.hasHorizontalOffset = true;
                return null;
            case 9: // setOnDismissListener
                this.dismissListener = (PopupWindow.OnDismissListener) args[0];
                return null;
            case 10: // setShowTitle
                this.showTitle = (Boolean) args[0];
                return null;
            case 11: // setVerticalOffset
                this.verticalOffset = (Integer) args[0];
                this.hasVerticalOffset = true;
                return null;
            default:
                return null;
        }
    }

    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return this.popup != null && this.popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (this.anchorView == null) {
            throw new IllegalStateException("MenuPopup cannot be used without an anchor");
        }
        this.items.clear();
        this.itemMenus.clear();
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (MenuBuilder menu : this.menus) {
            for (MenuItemImpl item : this.overflowOnly ? menu.getNonActionItems() : menu.getVisibleItems()) {
                this.items.add(item);
                this.itemMenus.add(menu);
                titles.add(item.getTitle());
            }
        }
        final ListPopupWindow window = new ListPopupWindow(this.context, null, this.popupStyleAttr, this.popupStyleRes);
        window.setAdapter(new ArrayAdapter<CharSequence>(this.context, android.R.layout.simple_list_item_1, titles));
        window.setAnchorView(this.anchorView);
        window.setDropDownGravity(this.gravity);
        window.setModal(true);
        if (this.hasHorizontalOffset) {
            window.setHorizontalOffset(this.horizontalOffset);
        }
        if (this.hasVerticalOffset) {
            window.setVerticalOffset(this.verticalOffset);
        }
        window.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemMenus.get(position).performItemAction(items.get(position), 0);
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popup = null;
                if (callback != null) {
                    for (MenuBuilder menu : menus) {
                        callback.onStateChanged(menu, true);
                    }
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        this.popup = window;
        window.show();
    }
}
