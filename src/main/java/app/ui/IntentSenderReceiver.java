package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderReceiver extends BroadcastReceiver {
	public final IntentSender sender;

	public IntentSenderReceiver(IntentSender sender) {
		this.sender = sender;
	}

	// Operation codes are reduced by the runtime dispatch key
	private Object sendOp(int i, Object... os) {
		// Any reduced code other than 2 returns null without sending anything.
		switch (i % (0xb0918c43 ^ DispatchKey.get())) {
			case 2: {
				Context context = (Context) os[0];
				try {
					// A failed send is swallowed, so the caller gets null whether or not the
					// intent went out.
					sender.sendIntent(context, 0, null, null, null);
				}
				catch (IntentSender.SendIntentException ignored) {
				}
				return null;
			}
			default:
				return null;
		}
	}

	public Object route(int i, Object... os) {
		return sendOp(i, os);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent is passed along, but the send branch uses only the context.
		sendOp(306328, context, intent);
	}
}
