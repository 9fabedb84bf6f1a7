/*
 * Holds a process-wide SecurityContext, by default a DefaultMeasurementService set up in the
 * static block, and finds the one in effect by walking a chain of BaseTaskRunner objects for the
 * first SecurityContext. Replacement is guarded: case 13 locates the current context and throws
 * SecurityException unless it reports itself replaceable.
 */
package app.ui;

public abstract class SecurityContext extends BaseTaskRunner {
  /**
   * Volatile so a context stored by case 5 is seen by other threads without locking.
   */
  public static volatile SecurityContext instance;
  public static final BaseProperty<Class<? extends SecurityContext>> keyType;

  public static Object accessInstance(int arg, Object... obj) {
      switch (arg % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
          case 7:
              return instance;
          case 5:
              SecurityContext replacement = (SecurityContext) obj[0];
              instance = replacement;
              return replacement;
          case 6:
              // The chain starts at the runner returned by getHead and advances through each
              // runner's dispatch until it yields null.
              for(BaseTaskRunner runner = ((BaseTaskRunner) getHead(243267)); runner != null; runner = (BaseTaskRunner) runner.dispatch(41070)) {
                  if (runner instanceof SecurityContext) {
                      SecurityContext ms = (SecurityContext) runner;
                      return ms;
                    }
                }
              // Falls back to the static instance when no runner in the chain is a
              // SecurityContext.
              return instance;
      }
      return null;
  }

  private Object checkReplaceable(int arg, Object... obj) {
      int key = arg % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch (key) {
          case 1:
              BaseProperty<?> property = (BaseProperty<?>) obj[0];
              // Cases 1 and 2 answer true for any input.
              return true;
          case 2:
              return true;
          case 13:
              // Defaults to the static instance, overridden by the first SecurityContext found
              // starting from this runner.
              SecurityContext ms = instance;
              for (BaseTaskRunner runner = (BaseTaskRunner) this.dispatch(176864); runner != null; runner = (BaseTaskRunner) runner.dispatch(293710)) {
                  if (runner instanceof SecurityContext) {
                      ms = (SecurityContext) runner;
                      break;
                  }
              }
              // The chosen context must answer with a Boolean; false aborts with
              // SecurityException.
              if (!((Boolean) ms.dispatch(167376)).booleanValue()) {
                  throw new SecurityException("Current Security Context not Replaceable");
              }
              return null;
          case 14:
              return null;
      }
      return super.dispatch(key, obj);
  }

  @Override
  public Object dispatch(int arg, Object... obj) {
    return checkReplaceable(arg, obj);
  }

  static {
    instance = new DefaultMeasurementService(null);
    keyType = new ClassAdapter(DefaultMeasurementService.class);

    // Registers a SecurityContextFactory for the DefaultMeasurementService class with
    // ThreadBoundHolder.
    ThreadBoundHolder.register(new SecurityContextFactory(), DefaultMeasurementService.class);
  }
}
