/*
 * Turns change notifications into updates on a LayoutHost. A full change marks the host's state as
 * changed and requests layout unless updateHelper returns true. Range changes hand their start,
 * count or from/to values to updateHelper, and a true result re-enters invoke with another key.
 * Unmatched keys go to BaseDispatcher with the already reduced key.
 */
package app.ui;

public class ViewUpdater
extends BaseDispatcher {
	public final LayoutHost view;

	public ViewUpdater(LayoutHost view) {
		this.view = view;
	}

	@Override
	public Object invoke(int key, Object ... args) {
		int reducedKey = key % (0xB0918C43 ^ XorShiftRandom.nextInt());
		switch (reducedKey) {
			case 1: {
				this.view.invoke(75802, new Object[]{null});
				this.view.state.dataChanged = true;
				this.view.invoke(173795);
				if (!(Boolean)this.view.updateHelper.invoke(236859)) {
					this.view.requestLayout();
				}
				break;
			}
			case 3: {
				int start = (Integer)args[0];
				int count = (Integer)args[1];
				Object payload = args[2];
				this.view.invoke(227386, new Object[]{null});
				// Only a true result from updateHelper triggers the second call into this object's
				// invoke.
				if ((Boolean)this.view.updateHelper.invoke(116857, start, count, payload)) {
					this.invoke(66325);
				}
				break;
			}
			case 4: {
				int start = (Integer)args[0];
				int count = (Integer)args[1];
				this.view.invoke(284230, new Object[]{null});
				if ((Boolean)this.view.updateHelper.invoke(53698, start, count)) {
					this.invoke(18955);
				}
				break;
			}
			case 5: {
				int from = (Integer)args[0];
				int to = (Integer)args[1];
				int count = (Integer)args[2];
				this.view.invoke(183174, new Object[]{null});
				if ((Boolean)this.view.updateHelper.invoke(97911, from, to, count)) {
					this.invoke(287385);
				}
				break;
			}
			case 6: {
				int start = (Integer)args[0];
				int count = (Integer)args[1];
				this.view.invoke(88434, new Object[]{null});
				if ((Boolean)this.view.updateHelper.invoke(192652, start, count)) {
					this.invoke(151591);
				}
				break;
			}
			case 7: {
				// When posting is on and the host has fixed size and is attached, its
				// updateRunnable is handed to Cleaner. Otherwise the update is flagged pending and
				// layout is requested.
				if (LayoutHost.POST_UPDATES && this.view.fixedSize && this.view.attached) {
					Cleaner.dispatchStatic(230622, this.view, this.view.updateRunnable);
					break;
				}
				this.view.updatePending = true;
				this.view.requestLayout();
				break;
			}
			default:
				return super.invoke(reducedKey, args);
		}
		return null;
	}
}
