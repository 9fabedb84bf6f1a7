package app.ui;

import android.support.v4.util.LongSparseArray;

/**
 * Views keyed by a long item id, as the view cache keeps them; the served LongSparseArray does
 * the storage.
 */
public class CompactArray<E> extends LongSparseArray<E> {
}
