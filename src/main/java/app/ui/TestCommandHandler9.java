/*
 * Command handler with one branch, case 604, which passes a Context and a String to
 * LoggingCommands.invoke; every other key returns null with no effect. The dispatcher given to the
 * constructor is only stored.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandHandler9 implements CommandHandler {

	public TestCommandHandler9(TestCommandDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	private Object deliver(int i, Object... args) {
		switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 604:
			LoggingCommands.invoke(211595, (Context) args[0], (String) args[1]);
			break;
		}
		return null;
	}
	
	@Override
	public Object dispatch(int i, Object... args) {
		return deliver(i, args);
	}

	/**
	 * Dispatcher this handler was created with.
	 */
	public final TestCommandDispatcher dispatcher;
}
