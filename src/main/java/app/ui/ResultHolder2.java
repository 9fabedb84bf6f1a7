/*
 * Tracks the life cycle of one asynchronous result identified by a tag. The result can be
 * detached, sent once as a result or as an error, and may receive progress updates before either.
 * State lives in the detached, sentResult, sentError and sentProgress flags plus an int flags
 * value. The public methods route through handleResult, which checks those flags and throws
 * IllegalStateException on out-of-order calls. ChildrenResultHolder overrides sendResult2 to
 * deliver its value.
 */
package app.ui;

import android.os.Bundle;

public class ResultHolder2<T> {
    public boolean detached;
    public int flags;
    public boolean sentError;
    public boolean sentProgress;
    public boolean sentResult;
    public final Object tag;

    public ResultHolder2(Object obj) {
        this.tag = obj;
    }

    private Object handleResult(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                // Detaching is allowed once, and only before any result or error has gone out;
                // each violation names the tag in its message.
                if (this.detached) {
                    throw new IllegalStateException("detach() called when detach() had already been called for: " + this.tag);
                }
                if (this.sentResult) {
                    throw new IllegalStateException("detach() called when sendResult() had already been called for: " + this.tag);
                }
                if (this.sentError) {
                    throw new IllegalStateException("detach() called when sendError() had already been called for: " + this.tag);
                }
                this.detached = true;
                break;
            case 3:
                return Integer.valueOf(this.flags);
            case 4:
                // The holder counts as finished once it is detached or a result or error has been
                // sent; progress updates alone do not count.
                return Boolean.valueOf(this.detached || this.sentResult || this.sentError);
            case 5:
                Bundle bundle = (Bundle) objArr[0];
                throw new UnsupportedOperationException("It is not supported to send an error for " + this.tag);
            case 6:
                Bundle bundle2 = (Bundle) objArr[0];
                throw new UnsupportedOperationException("It is not supported to send an interim update for " + this.tag);
            case 7:
                Object obj = objArr[0];
                break;
            case 8:
                Bundle bundle3 = (Bundle) objArr[0];
                // An error is accepted only while neither a result nor an error has been sent. The
                // flag is set before forwarding, so a second call throws even if forwarding fails.
                if (this.sentResult || this.sentError) {
                    throw new IllegalStateException("sendError() called when either sendResult() or sendError() had already been called for: " + this.tag);
                }
                this.sentError = true;
                dispatch(63165, bundle3);
                break;
            case 9:
                Bundle bundle4 = (Bundle) objArr[0];
                if (this.sentResult || this.sentError) {
                    throw new IllegalStateException("sendProgressUpdate() called when either sendResult() or sendError() had already been called for: " + this.tag);
                }
                // The bundle goes through another dispatch id before sentProgress is set, so if
                // that step throws, the flag keeps its old value.
                handleResult(277918, bundle4);
                this.sentProgress = true;
                dispatch(233698, bundle4);
                break;
            case 10:
                Object obj2 = objArr[0];
                if (this.sentResult || this.sentError) {
                    throw new IllegalStateException("sendResult() called when either sendResult() or sendError() had already been called for: " + this.tag);
                }
                // sentResult is set before sendResult2 runs, so a repeated call is rejected even
                // when delivery throws.
                this.sentResult = true;
                sendResult2((T) obj2);
                break;
            case 11:
                this.flags = ((Integer) objArr[0]).intValue();
                break;
            case 14:
                Bundle bundle5 = (Bundle) objArr[0];
                // A null bundle, or one without the download progress key, passes without a check.
                if (bundle5 != null && bundle5.containsKey("android.media.browse.extra.DOWNLOAD_PROGRESS")) {
                    float f = bundle5.getFloat("android.media.browse.extra.DOWNLOAD_PROGRESS");
                    // There is a tolerance of 0.00001 on each side: 1.000005 passes, while 1.0001
                    // or -0.1 throws IllegalArgumentException.
                    if (f < -1.0E-5f || f > 1.00001f) {
                        throw new IllegalArgumentException("The value of the EXTRA_DOWNLOAD_PROGRESS field must be a float number within [0.0, 1.0].");
                    }
                    break;
                }
                break;
        }
        // Unmatched ids end here with null; this class has no superclass dispatch to defer to.
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }

    public void sendResult2(T t) {
        handleResult(72641, t);
    }

    public void sendProgress(T t) {
        handleResult(116856, t);
    }
}
