/*
 * Lets a TestCommandDispatcher serve as a CommandHandler. dispatch passes its op code and
 * arguments to handle, which reduces the code by a runtime key and, in one case, forwards the
 * Context and command id to the dispatcher's static entry point.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandAdapter implements CommandHandler {
	public final TestCommandDispatcher dispatcher;

	public TestCommandAdapter(TestCommandDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	private Object handle(int op, Object... args) {
		// The operation code is reduced by a runtime key before dispatch.
		switch(op % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		// Expects args[0] as a Context and args[1] as a String. Any other case does nothing, and
		// handle returns null in every case.
		case 604:
			Context context = (Context) args[0];
			String commandId = (String) args[1];
			TestCommandDispatcher.dispatchEntry(142119, dispatcher, context, commandId);
		}
		
		return null;
	}
	
	/** {@inheritDoc} */
	@Override
	public Object dispatch(int op, Object... args) {
		return handle(op, args);
	}
}
