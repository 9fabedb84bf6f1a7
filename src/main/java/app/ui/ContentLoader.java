package app.ui;

import android.content.Context;

import java.io.PrintWriter;

/**
 * Loads data for a client and hands each result to its listener. While the loader is started a
 * content change forces a new load; otherwise the change is remembered for later.
 */
public class ContentLoader<D> {

    public final Context context;
    public int id;
    public ListenerCallback<D> listener;
    public ResultListener2<D> cancelListener;
    public boolean mStarted;
    public boolean abandoned;
    public boolean reset = true;
    public boolean mContentChanged;
    public boolean processingChange;

    public ContentLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerListener(int id, ListenerCallback<D> listener) {
        if (this.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.listener = listener;
        this.id = id;
    }

    public void registerOnLoadCanceledListener(ResultListener2<D> listener) {
        if (this.cancelListener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.cancelListener = listener;
    }

    public void deliverResult(D data) {
        if (this.listener != null) {
            this.listener.onResult(this, data);
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 25: // cancelLoad
                return dispatch(38);
            case 26: // commitContentChanged
                this.processingChange = false;
                return null;
            case 28: // deliverCancellation
                if (this.cancelListener != null) {
                    this.cancelListener.onResult(this);
                }
                return null;
            case 30: { // dump
                String prefix = (String) args[0];
                PrintWriter writer = (PrintWriter) args[2];
                writer.print(prefix);
                writer.print("mId=");
                writer.print(this.id);
                writer.print(" mListener=");
                writer.println(this.listener);
                if (this.mStarted || this.mContentChanged || this.processingChange) {
                    writer.print(prefix);
                    writer.print("mStarted=");
                    writer.print(this.mStarted);
                    writer.print(" mContentChanged=");
                    writer.print(this.mContentChanged);
                    writer.print(" mProcessingChange=");
                    writer.println(this.processingChange);
                }
                if (this.abandoned || this.reset) {
                    writer.print(prefix);
                    writer.print("mAbandoned=");
                    writer.print(this.abandoned);
                    writer.print(" mReset=");
                    writer.println(this.reset);
                }
                return null;
            }
            case 34: // isAbandoned
                return this.abandoned;
            case 38: // onCancelLoad: nothing to cancel here
                return Boolean.FALSE;
            case 39: // onContentChanged
                if (this.mStarted) {
                    dispatch(40);
                } else {
                    this.mContentChanged = true;
                }
                return null;
            case 40: // onForceLoad: subclasses start the load
                return null;
            case 47: // rollbackContentChanged
                if (this.processingChange) {
                    dispatch(39);
                }
                return null;
            default:
                return null;
        }
    }
}
