package app.ui;

/**
 * Makes the views that a layout inflater is asked for; null lets the inflater make the view
 * itself. The served LayoutInflaterFactory declares the call.
 */
public interface LayoutInflaterHook extends android.support.v4.view.LayoutInflaterFactory {
}
