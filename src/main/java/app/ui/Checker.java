/*
 * Checker handles a few operation codes itself and passes the rest to BaseChecker. In the handled
 * branches, two return fixed values (false and null), and one throws IllegalStateFailure carrying
 * the given message when its boolean argument is false.
 */
package app.ui;

public class Checker extends BaseChecker {

    public Checker() {}

    public Checker(ConstructorTag tag) {
        this();
    }

    @Override
    public Object invoke(int op, Object... args) {
        boolean condition;
        // The branch depends on the remainder after dividing by 0xb0918c43 XOR DispatchKey.get(),
        // so the same op can pick different branches under different keys.
        int reduced = op % (0xb0918c43 ^ DispatchKey.get());
        switch (reduced) {
            case 4 /*4*/: {
                String text = (String) args[0];
                return Boolean.FALSE;
            }
            case 8 /*8*/: {
                String text = (String) args[0];
                CharSequence message = (CharSequence) args[1];
                return null;
            }
            case 10 /*10*/:
                condition = ((Boolean) args[0]).booleanValue();
                if (!condition) {
                    throw new IllegalStateFailure(((CharSequence) args[1]).toString());
                }
                return Boolean.valueOf(condition);
            default:
                // Unmatched operations reach the superclass already reduced, not as the raw op.
                return super.invoke(reduced, args);
        }
    }
}
