/*
 * When run, passes its shared list and the number 4 to a static transition dispatch, but only if
 * its fixed code's remainder is 2626.
 */
package app.ui;

import java.util.ArrayList;

public final class ListFlusher implements Runnable {
	public final ArrayList items;
	public ListFlusher(ArrayList items) {
		this.items = items;
	}

	private Object flushItems(int cmdId, Object... args) {
		switch (cmdId % (0xb0918c43 ^ OpcodeKey.value())) {
			default:
				return null;
			case 2626:
				TransitionUtil.staticDispatch(277907, items, 4);
				return null;
		}
	}

	public Object dispatch(int cmdId, Object... args) {
		return this.flushItems(cmdId, args);
	}

	@Override
	public void run() {
		this.flushItems(176316);
	}

}
