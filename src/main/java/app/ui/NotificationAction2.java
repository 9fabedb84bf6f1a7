/*
 * Describes a notification action: an icon, a title, a pending intent, an extras bundle, optional
 * input and output reply arrays and an auto-cancel flag. The short constructor supplies a fresh
 * bundle, null arrays and auto-cancel true, and a private selector returns one field per branch.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

public class NotificationAction2 {
	public final RemoteReply[] inputs;
	public final RemoteReply[] outputs;
	
	public int icon;
	public boolean autoCancel;
	public CharSequence title;
	public PendingIntent actionIntent;
	public final Bundle extras;

	public NotificationAction2(int icon, CharSequence title, PendingIntent pendingIntent) {
		this(icon, title, pendingIntent, new Bundle(), null, null, true);
	}

	public NotificationAction2(int icon, CharSequence title, PendingIntent actionIntent,
		Bundle extras, RemoteReply[] inputs, RemoteReply[] outputs, boolean canAutoCancel) {
		this.icon = icon;
		// The title is passed through a static helper before it is stored rather than kept exactly
		// as given.
		this.title = (CharSequence) CharSequenceUtil.dispatchStatic((202176), title);
		this.actionIntent = actionIntent;
		// Null extras become a new empty Bundle, so the final extras field is never null.
		this.extras = extras != null ? extras : new Bundle();
		// Both reply arrays are stored by reference and are null when the short constructor is
		// used.
		this.inputs = inputs;
		this.outputs = outputs;
		this.autoCancel = canAutoCancel;
	}

	private Object getField(int select, Object... arg) {
		switch(select % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 1: return actionIntent;
			case 2: return autoCancel;
			case 3: return outputs;
			case 4: return extras;
			case 5: return icon;
			case 6: return inputs;
			case 7: return title;
		}
		return null;
	}
	
	public Object dispatch(int p1, Object... p2) {
		return getField(p1, p2);
	}
}
