/*
 * Wraps a DataHolder and exposes it as an iterable buffer of items, leaving get(int) to
 * subclasses. Every public method, and invoke, forwards to one dispatcher that picks a branch from
 * a step number reduced modulo a value mixed from KeyProvider.nextInt(), so which branch each
 * constant reaches depends on that value.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Iterator;

public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {

    /**
     * Shared by every branch and may be null, in which case the count reads 0, the metadata is
     * null and the buffer counts as closed.
     */
    public final DataHolder delegate;

    /**
     * Creates a data buffer which wraps the given {@link DataHolder}.
     */
    @KeepForSdk
    public AbstractDataBuffer(DataHolder holder) {
        delegate = holder;
    }

    @Override
    public Object invoke(int step, Object... args) {
        return dispatchImpl(step, args);
    }

    private Object dispatchImpl(int step, Object... args) {
        Object result = null;
        // Java's remainder keeps the sign of step, so a non-negative step gives a non-negative
        // index; an index that matches no case returns null.
        final int index = step % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            case 1000:
                result = new DataBufferIterator<>(this);
                break;
            case 1066:
                // Calls back into the public release(), which dispatches again with its own step.
                release();
                break;
            case 1194:
                result = (delegate == null) ? null : delegate.getMetadata();
                break;
            case 1432:
                result = (delegate == null) ? 0 : delegate.getCount();
                break;
            case 1842:
                if (delegate != null) {
                    delegate.close();
                }
                break;
            case 1862:
                result = (delegate == null) || delegate.isClosed();
                break;
            case 1921:
                result = new DataBufferListIterator<>(this);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator<T>) dispatchImpl(150347);
    }

    @Override
    @Deprecated
    public final void close() {
        dispatchImpl(228442);
    }

    @Override
    public int getCount() {
        return (int) dispatchImpl(48802);
    }

    @Override
    public abstract T get(int index);

    @Override
    public void release() {
        dispatchImpl(301852);
    }

    @Override
    public Bundle getMetadata() {
        return (Bundle) dispatchImpl(269624);
    }

    @Override
    @Deprecated
    public boolean isClosed() {
        return (boolean) dispatchImpl(137656);
    }

    @Override
    public Iterator<T> newIterator() {
        return (Iterator<T>) dispatchImpl(250482);
    }
}
