package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Iterator;

/**
 * A buffer of items that can be accessed by position.
 *
 * @param <T> The type of the items.
 */
public interface DataBuffer<T> extends Dispatchable23, Iterable<T> {
    /**
     * Deprecated along with isClosed; release, declared below, is the non-deprecated method.
     */
    @Deprecated
    void close();

    /**
     * @return the number of items in this buffer.
     */
    int getCount();

    /**
     * Returns the item at the specified position.
     *
     * @param position The position to access.
     * @return the item at the specified position.
     */
    T get(int position);

    /**
     * Returns true if this buffer is closed, false otherwise.
     */
    @Deprecated
    boolean isClosed();

    /**
     * Gets the metadata bundle of this buffer.
     */
    @KeepForSdk
    Bundle getMetadata();

    @Override
    void release();

    /**
     * Declared separately from iterator(), so implementations provide both.
     */
    Iterator<T> newIterator();

	@Override
	Object invoke(int code, Object... args);

	@Override
	Iterator<T> iterator();
}
