/*
 * Takes view-event opcodes and returns null. Each listed case only casts args[0] to ViewInfo, so a
 * wrong type throws ClassCastException and empty args throw ArrayIndexOutOfBoundsException.
 */
package app.ui;

public class EventHandler2 implements Dispatcher14 {
	private Object handleViewEvent(int opcode, Object... args) {
		switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
		case 324: {
           ViewInfo view = (ViewInfo) args[0];
           break;
       }
		case 371: {
           ViewInfo view = (ViewInfo) args[0];
           break;
       }
		case 678: {
           ViewInfo view = (ViewInfo) args[0];
           break;
       }
		case 1841: {
           ViewInfo view = (ViewInfo) args[0];
           break;
       }

		case 3016: {
           ViewInfo view = (ViewInfo) args[0];
           break;
       }
		}
		return null;
	}

	@Override
    public Object invoke(int opcode, Object... args) {
        return handleViewEvent(opcode, args);
    }
}
