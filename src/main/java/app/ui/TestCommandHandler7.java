package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandHandler7 implements CommandHandler{



	public final TestCommandDispatcher dispatcher;
	
    public TestCommandHandler7(TestCommandDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }



	private  Object dispatchInstance(int code, Object... parms){
		switch (code % (0xb0918c43^XorShiftRandom.nextInt())) {
		// parms[0] must be a Context and parms[1] a String, else ClassCastException; both go to
		// the dispatcher.
		case 604:  Context context = (Context)parms[0];
		    String testPayload = (String)parms[1];
		    TestCommandDispatcher.dispatchEntry(189499, dispatcher, context, testPayload);
		  }
			// Always returns null, for matched and unmatched codes alike.
			return null;
	  }

	@Override
	public Object dispatch(int code, Object... parms) {
		return dispatchInstance(code, parms);
	}
	
} // end class
