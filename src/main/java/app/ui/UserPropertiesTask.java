/*
 * Fetches user properties from a remote cache service and publishes them to a shared
 * AtomicReference that another thread can wait on. The whole fetch runs while holding the
 * reference's monitor. The notify in finally wakes one waiter on every exit, whether the fetch
 * succeeded, no service was found, or RemoteException was thrown.
 */
package app.ui;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask
implements Runnable {
	public final boolean allUsers;
	public final MeasurementServiceClient service;
	public final AtomicReference result;
	public final AppMetadata callback;

	public UserPropertiesTask(MeasurementServiceClient service, AtomicReference result, AppMetadata callback, boolean allUsers) {
		this.service = service;
		this.result = result;
		this.callback = callback;
		this.allUsers = allUsers;
	}

	public Object dispatch(int key, Object ... args) {
		switch (key % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
			default: {
				break;
			}
			case 2626: {
				AtomicReference atomicReference = this.result;
				// notify may only be called while holding this monitor, so the fetch sits inside
				// the synchronized block.
				synchronized (atomicReference) {
					try {
						RemoteCacheService remoteCacheService = (RemoteCacheService)MeasurementServiceClient.dispatchStatic(56893, this.service);
						// With no service, the failure is logged and the reference keeps whatever
						// value it held before.
						if (remoteCacheService == null) {
							ReportRequest reportRequest = (ReportRequest)this.service.getLogger().dispatch(126324);
							reportRequest.dispatch(6317, "Failed to get user properties");
							return null;
						}
						this.result.set(remoteCacheService.fetchEntries(this.callback, this.allUsers));
						MeasurementServiceClient.dispatchStatic(148476, this.service);
					}
					catch (RemoteException remoteException) {
						ReportRequest reportRequest = (ReportRequest)this.service.getLogger().dispatch(25268);
						reportRequest.dispatch(205274, "Failed to get user properties", remoteException);
						return null;
					}
					finally {
						this.result.notify();
					}
					return null;
				}
			}
		}
		return null;
	}

	@Override
	public final void run() {
		this.dispatch(8942);
	}
}
