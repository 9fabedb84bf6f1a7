/*
 * Adapts an Android Handler to Executor, so execute posts each Runnable to the thread of the given
 * Looper. execute and dispatch share one selector switch. Only its post branch does work; any
 * other reduced selector returns null without running anything.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

@KeepForSdk
public class HandlerExecutor implements Executor {
    public final Handler handler;

    @KeepForSdk
    public HandlerExecutor(Looper looper) {
        this.handler = new UiHandler2(looper);
    }

    private Object dispatchCall(final int anInt, Object... aObject) {
        switch (anInt % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1259:
                Runnable command = (((Runnable) aObject[0]));
                this.handler.post(command);
                return null;
        }
        return null;
    }

    public Object dispatch(final int anInt, Object... aObject) {
        return dispatchCall(anInt, aObject);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        dispatchCall(1259, command);
    }
}
