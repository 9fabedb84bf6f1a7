/*
 * Builds connection clients: buildClient packs its six arguments into an array and sends them
 * through a private selector, where one branch constructs a ClientImpl and every other remainder
 * falls through to the parent builder's dispatch.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class ConnectionFactory extends AbstractClientBuilder {

	private Object createClient(int select, Object... arg) {
		int reduced = select % (0xb0918c43 ^ XorShiftRandom.nextInt());
		switch(reduced) {
			// A null settings snapshot in the fourth slot is replaced by SettingsSnapshot.EMPTY
			// before construction, and a fixed true is passed alongside the caller's values.
			case 3: return new ClientImpl((Context)arg[0],
										  (Looper)arg[1],
										  true,
										  (ClientSettings2)arg[2],
										  (SettingsSnapshot)arg[3] == null ? SettingsSnapshot.EMPTY : (SettingsSnapshot)arg[3],
										  (StateListener)arg[4],
										  (ConnectionFailedListener)arg[5]);
		}
		// The parent receives the already reduced selector, not the value the caller passed in.
		return super.dispatch(reduced, arg);
	}

	@Override public Object dispatch(int p1, Object... p2) {
		return createClient(p1, p2);
	}
	
    @Override
    public final Connector buildClient(Context context, Looper looper, ClientSettings2 settings,
                                        Object apiOptions, StateListener connectedListener,
                                        ConnectionFailedListener connectionFailedListener) {
		return (Connector)createClient(224221, context, looper, settings, apiOptions, connectedListener, connectionFailedListener);
    }
}
