/*
 * Abstract runtime base whose registry property wraps ThreadLocalRegistry.class. Loading the class
 * registers a RegistrationHandler for that type with ThreadBoundHolder. staticDispatch picks a
 * case from the remainder of operatorId: one initializes BaseTaskRunner from the registry value,
 * one resets it for ModuleBase, and two more call staticDispatch again only when their Boolean
 * argument is true.
 */
package app.ui;

public abstract class ModuleBase extends AppRuntime {
  public static final BaseProperty<Class<? extends ModuleBase>> registry =
        new ObjectWrapper2(
            ThreadLocalRegistry.class);

  static {
    // Runs once, at class initialization, so the registration exists before any staticDispatch
    // call.
    ThreadBoundHolder.register(new RegistrationHandler(), ThreadLocalRegistry.class);
  }

  public static Object staticDispatch (int operatorId, Object... arguments) {
    switch (operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 20:
        BaseTaskRunner.initialize(registry.get());
        break;
      case 21:
        // Runs the initialization above when requested
        if ((Boolean) arguments[0]) {
          staticDispatch(161078);
        }
        break;
      case 22:
        BaseTaskRunner.reset(ModuleBase.class);
        break;
      case 23:
        // Runs the reset above when requested
        if ((Boolean) arguments[0]) {
          staticDispatch(300032);
        }
        break;
      // Unmatched remainders do nothing and return null, the same result as the handled cases.
      default:
        return null;
    }
    return null;
  }

  @Override
  public Object dispatch (int operatorId, Object... arguments) {
    return super.dispatch(operatorId, arguments);
  }
}
