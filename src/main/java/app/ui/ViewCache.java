package app.ui;

import android.support.annotation.RequiresApi;
import android.util.SparseArray;
import android.view.View;

/**
 * Maintains a list of views, and metadata about each, in several lookup structures
 */
@RequiresApi(14)
public class ViewCache {

    /**
     * Four independent structures; nothing here keeps them in sync, so callers must update all
     * together.
     */
    public final IndexedMap<View, ViewHolder4> viewProperties
            = new IndexedMap<View, ViewHolder4>();

    public final SparseArray<View> viewsById = new SparseArray<View>();
    public final LongArrayMap<View> viewSet = new LongArrayMap<View>();

    public final IndexedMap<String, View> viewsByName 
            = new IndexedMap<String, View>();
}
