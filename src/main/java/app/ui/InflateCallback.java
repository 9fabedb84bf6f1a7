package app.ui;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Called once the XML of a layout has been turned into a view tree.
 */
public interface InflateCallback {
    /**
     * 完成将 View 的XML实例化
     *
     * @param view   最高层次的 view
     * @param resId  请求的资源
     * @param parent （可能）已分配的 parent view.
     */
    void onInflateFinished(@NonNull View view, @LayoutRes int resId,
                           @Nullable ViewGroup parent);

    Object dispatch(int code, Object... args);
}
