/*
 * Adapts a KeepMarkerConsumer to ServiceClient: accept and invoke both feed an operation code and
 * arguments into dispatch, whose one case casts the first two arguments to KeepMarker and
 * PendingTask and hands them to the consumer.
 */
package app.ui;

public final class ConsumerForwarder implements ServiceClient {
	public final KeepMarkerConsumer consumer;

	public ConsumerForwarder(final KeepMarkerConsumer consumer) {
		this.consumer = consumer;
	}

	// Operation codes are reduced modulo the dispatch key before a case is selected.
	private Object dispatch(final int a, final Object... p) {
		switch (a % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 507:
			final KeepMarker keepMarker = (KeepMarker) p[0];
			final PendingTask pend32 = (PendingTask) p[1];

			consumer.accept(keepMarker, pend32);
			break;
		}
		return null;
	}

	@Override
	public final void accept(final Object marker, final Object task) {
		this.dispatch(51035, marker, task);
	}

	@Override
	public Object invoke(final int a, final Object... p) {
		return this.dispatch(a, p);
	}
}
