/*
 * Matches exactly three integer values against three stored by the constructor; the one- and
 * two-value checks always return false, and other opcodes go to NamedValue's dispatcher.
 */
package app.ui;

public final class TripleIntMatcher extends NamedValue {
    public final int valueA;
    public final int valueB;
    public final int valueC;

    public TripleIntMatcher(String name, int code, int a, int b, int c) {
        super(name, code);
        this.valueA = a;
        this.valueB = b;
        this.valueC = c;
    }

    private Object dispatchInternal(int opCode, Object... params) {
        int reducedOpCode = opCode % (0xB0918C43 ^ XorShiftRandom.nextInt());
        switch (reducedOpCode) {
            case 1: {
                int a = (int) params[0];
                return false;
            }
            case 2: {
                int a = (int) params[0];
                int b = (int) params[1];
                return false;
            }
            case 3: {
                int[] values = (int[]) params[0];
                int expectedDims = (int) params[1];
                // Needs expectedDims of 3 and equal first three entries; only those entries are
                // compared, so with stored 1, 2, 3 both {1, 2, 3} and {1, 2, 3, 9} match, and a
                // shorter array is indexed only when expectedDims is 3.
                return (expectedDims == 3) &&
                        (values[0] == valueA) && (values[1] == valueB) && (values[2] == valueC);
            }
            default: {
                return super.dispatch(reducedOpCode, params);
            }
        }
    }

    @Override
    public Object dispatch(int opCode, Object... paramsArray) {
        return dispatchInternal(opCode, paramsArray);
    }
}
