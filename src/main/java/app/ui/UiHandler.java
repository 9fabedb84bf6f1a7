/*
 * Android Handler subclass, built on the calling thread's Looper or a given one, with a shared
 * volatile Marker5 reference.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class UiHandler extends Handler {
	public static volatile Marker5 sharedInstance;

	public UiHandler() {
	}

	public UiHandler(Looper looper) {
		super(looper);
	}
}
