/*
 * Routes the four text-resolution overrides (name, title, label, description) through one private
 * opcode switch. Each override packs its arguments into an Object array and calls switchDispatch.
 * A matching case passes only the default string on to the public dispatch method, so a subclass
 * that overrides dispatch supplies the final text. Remainders without a case go to the superclass
 * dispatch.
 */
package app.ui;

public abstract class AbstractDispatcher extends TextResolver {

    @Override
    public String resolveName(ConfigRef<?> config, MethodHandler method, String defaultValue) {
        return (String) switchDispatch(243169, new Object[]{config, method, defaultValue});
    }

    @Override
    public String resolveTitle(ConfigRef<?> config, AnnotatedParameter param, String defaultValue) {
        return (String) switchDispatch(176849, new Object[]{config, param, defaultValue});
    }

    @Override
    public String resolveLabel(ConfigRef<?> config, MethodHandler method, String defaultValue) {
        return (String) switchDispatch(53690, new Object[]{config, method, defaultValue});
    }

    @Override
    public String resolveDescription(ConfigRef<?> config, DescriptionSpec descAnnotation, String defaultValue) {
        return (String) switchDispatch(72636, new Object[]{config, descAnnotation, defaultValue});
    }

    /**
     * dispatch is public and overridable, so the nested dispatch calls inside switchDispatch reach
     * a subclass override when there is one, not just this switch.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return switchDispatch(opcode, args);
    }

    private Object switchDispatch(int opcode, Object... args) {
        // The divisor is recomputed on every call from XorShiftRandom.nextInt(), so the case an
        // opcode selects follows that generator's output at call time. In Java a negative opcode
        // or divisor can give a negative remainder, which matches no case and falls to the default
        // branch.
        int reduced = opcode % (0xB0918C43 ^ XorShiftRandom.nextInt());
        String result;
        switch (reduced) {

            case 1: {
                // The casts still check the argument types: a wrong type throws ClassCastException
                // before anything is dispatched, even though only args[2] is forwarded.
                ConfigRef<?> config = (ConfigRef<?>) args[0];
                AnnotatedParameter title = (AnnotatedParameter) args[1];
                // Only the default value is passed on to the overridable handler
                result = (String) dispatch(3163, new Object[]{(String) args[2]});
                break;
            }

            case 2: {
                ConfigRef<?> config = (ConfigRef<?>) args[0];
                DescriptionSpec desc = (DescriptionSpec) args[1];
                result = (String) dispatch(22111, new Object[]{(String) args[2]});
                break;
            }

            case 3: {
                ConfigRef<?> config = (ConfigRef<?>) args[0];
                MethodHandler methodName = (MethodHandler) args[1];
                result = (String) dispatch(306331, new Object[]{(String) args[2]});
                break;
            }

            case 4: {
                ConfigRef<?> config = (ConfigRef<?>) args[0];
                MethodHandler methodName = (MethodHandler) args[1];
                result = (String) dispatch(274751, new Object[]{(String) args[2]});
                break;
            }

            default:
                // The superclass receives the reduced remainder, not the original opcode.
                return super.dispatch(reduced, args);
        }
        return result;
    }
}
