/*
 * Runnable whose run passes a fixed key to init. init's one branch takes the client held by the
 * owner connection, reads that client's context and calls getMainLooperCheck. It then passes a
 * ComponentName for a fixed service class to MeasurementServiceClient.dispatchStatic; every other
 * key returns null.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStarter implements Runnable {
	public final AppMeasurementServiceConnection owner;

	public ServiceStarter(AppMeasurementServiceConnection connection) {
		this.owner = connection;
	}

	@Override
	public final void run() {
		this.init(113156);
	}

	public Object invoke(int key, Object... args) {
		return this.init(key, args);
	}

	private Object init(int key, Object... args) {
		switch(key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 2626:
			MeasurementServiceClient client = this.owner.owner;
			Context context = this.owner.owner.getContext();
			this.owner.owner.getMainLooperCheck();
			MeasurementServiceClient.dispatchStatic(243210, client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
			return null;
		default:
			return null;
		}
	}
}
