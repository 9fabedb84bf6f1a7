/*
 * Holds an EndStep and a PinchTracker; listener starts equal to initialTarget and may be
 * reassigned.
 */
package app.ui;

import android.animation.AnimatorListenerAdapter;

public class AnimatorBridge
extends AnimatorListenerAdapter {
	public final EndStep owner;
	public PinchTracker listener;
	public final PinchTracker initialTarget;

	public AnimatorBridge(EndStep endStep, PinchTracker target) {
		this.owner = endStep;
		this.listener = this.initialTarget = target;
	}
}
