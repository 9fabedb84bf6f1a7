/*
 * Checks a range of characters by asking the delegate Invoker and mapping its integer answer to a
 * boolean. A public invoke feeds a private switch, whose case is chosen by the code modulo
 * (0xb0918c43 XOR XorShiftRandom.nextInt()). Cases re-enter invoke or dispatchCheck with new
 * codes, so one call can pass through several cases. A char array is wrapped as a CharBuffer so it
 * can take the same CharSequence path.
 */
package app.ui;

import java.nio.CharBuffer;

public abstract class CharSequenceChecker implements CharSequenceLike {

    public final Invoker delegate;

    public CharSequenceChecker(final Invoker delegate) {
        this.delegate = delegate;
    }

    private Object dispatchCheck(int code, Object... params) {
        Object result = null;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                CharSequence src = (CharSequence) params[0];
                int off = (int) params[1];
                int len = (int) params[2];
                boolean decision = true;
                // The delegate answers 0 for true and 1 for false; any other value defers to
                // this.invoke(116847), whose result must be a Boolean or the cast fails.
                switch ((int) delegate.invoke(195651, src, off, len)) {
                    case 0:
                        decision = true;
                        break;
                    case 1:
                        decision = false;
                        break;
                    default:
                        decision = (boolean) this.invoke(116847);
                        break;
                }
                result = decision;
                break;
            case 433:
                char[] buffer = (char[]) params[0];
                off = (int) params[1];
                len = (int) params[2];
                result = (boolean) invoke(154077, CharBuffer.wrap(buffer), off, len);
                break;
            case 2493:
                src = (CharSequence) params[0];
                off = (int) params[1];
                len = (int) params[2];
                // The end check is written as length minus len below off, not as off plus len
                // above length, so large off and len cannot overflow; for length 5, off 3, len 3,
                // 5 - 3 = 2 < 3 and it throws.
                if ((src == null) || (off < 0) || (len < 0)
                        || (src.length() - len) < off) {
                    throw new IllegalArgumentException();
                }
                result = delegate == null ? (boolean) invoke(262115) : (boolean) dispatchCheck(15794, src, off, len);
                break;
        }
        return result;
    }

    @Override
    public Object invoke(int code, Object... params) {
        return dispatchCheck(code, params);
    }
}
