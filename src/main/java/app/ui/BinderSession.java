/*
 * Handles connection-progress commands for a service client. Each integer code is reduced to a
 * remainder: codes 1 and 2 report a connection result to the client's progress callbacks, and any
 * other remainder goes to the superclass dispatch.
 */
package app.ui;

import android.os.Bundle;
import android.support.annotation.BinderThread;
import android.support.annotation.Nullable;

public final class BinderSession extends ServiceStartAction {
    public final ServiceClientBase client;

    @BinderThread
    public BinderSession(ServiceClientBase client, @Nullable int mode, Bundle extras) {
        super(client, mode, null);
        this.client = client;
    }

	private Object handleCommand(int cmdId, Object... args) {
		// Commands are selected by the remainder against a runtime key.
		int op = cmdId % (0xb0918c43 ^ OpcodeKey.value());
		switch (op) {
			default:
				// The remainder is forwarded, not the original code. Java's % keeps the sign of
				// cmdId, so a zero or negative remainder always lands here.
				return super.dispatch(op, args);
			case 1:
				ConnectionResult result = (ConnectionResult) args[0];
				this.client.progressCallbacks.onConnectionResult(result);
				this.client.setConnectionResult(result);
				return null;
			case 2:
				this.client.progressCallbacks.onConnectionResult(ConnectionResult.SUCCESS);
				return Boolean.valueOf(true);
		}
	}

	@Override
	public Object dispatch(int cmdId, Object... args) {
		return this.handleCommand(cmdId, args);
	}
}
