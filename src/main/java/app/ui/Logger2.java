/*
 * Provides logging with a replaceable global logger and level-filtered calls, all reached by
 * integer ids through dispatch methods. Most cases of the static logDispatch fetch a logger
 * through a nested logDispatch call, check whether the level is enabled, and build the message
 * only if it is. Case 43 returns the first Logger2 on the BaseTaskRunner chain, falling back to
 * the global instance, and case 44 returns the instance directly. Instance dispatch goes through
 * handleInstance, whose level cases re-enter dispatch with a level name, and unmatched ids fall
 * through to BaseTaskRunner. Class initialisation registers three providers with
 * ThreadBoundHolder, each keyed by a logger class.
 */
package app.ui;

public abstract class Logger2 extends BaseTaskRunner {
  /**
   * Global fallback logger, which starts as a NoOpLogger. Case 32 of logDispatch replaces it, and
   * cases 43 and 44 read it. Because it is volatile, a replacement is seen by other threads
   * without locking.
   */
  public static volatile Logger2 instance = new NoOpLogger();
  public static final Class<? extends Logger2> defaultLoggerClass = NoOpLogger.class;
  public static final Class<? extends Logger2> androidLoggerClass = AndroidLogger.class;
  public static final Class<? extends Logger2> consoleLoggerClass = DebugPrinter.class;
  public static final Class<? extends Logger2> jvmLoggerClass = JvmLogger.class;
  /**
   * Holds the chosen logger class, set at first to defaultLoggerClass, which is NoOpLogger.
   */
  public static final BaseProperty<Class<? extends Logger2>> loggerClassHolder = new TypedPropertySetter<>(
      defaultLoggerClass);

  static {
    // Runs once at class initialisation, so these registrations are done before any static method
    // of Logger2 can run.
    ThreadBoundHolder.register(new JvmLoggerProvider(), jvmLoggerClass);
    ThreadBoundHolder.register(new DefaultAHMProvider(), androidLoggerClass);
    ThreadBoundHolder.register(new DefaultResultFactory(), consoleLoggerClass);
  }

  /**
   * The case is chosen from id modulo a value mixed with XorShiftRandom.nextInt(), and objects
   * carries that case's arguments. A case that assigns no result returns null, and so does any id
   * that matches no case.
   */
  public static Object logDispatch(int id, Object... objects) {
    Object result = null;
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 32: {
        // replaces the global logger
        Logger2 logger = (Logger2) objects[0];
        // The new logger is both stored in instance and returned to the caller.
        result = logger;
        instance = logger;
        break;
      }
      case 33: {
        CharSequence message = (CharSequence) objects[0];
        ((Logger2) logDispatch(47413)).dispatch(284225, message);
        break;
      }
      case 34: {
        Object param = objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        // The Boolean reply is unboxed, so a null reply throws NullPointerException. When the
        // level is off, the case ends before any message object is built.
        if (!(Boolean) logger.dispatch(208432, "debug")) {
          break;
        }
        logger.dispatch(233697, (CharSequenceX) CharSequenceX.obtain(116917, param));
        break;
      }
      case 35: {
        Object[] params = (Object[]) objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(271592, "debug")) {
          break;
        }
        // Builds the message from params[0], then folds in each later element in order. For params
        // {fmt, a, b} that is obtain on fmt, then dispatch with a, then dispatch with b. An empty
        // array throws ArrayIndexOutOfBoundsException here.
        CharSequenceX format = (CharSequenceX) CharSequenceX.obtain(116917, params[0]);
        for (int i = 1; i < params.length; i++) {
          format = (CharSequenceX) format.dispatch(230562, params[i]);
        }
        logger.dispatch(268435, format);
        break;
      }
      case 36: {
        CharSequence message = (CharSequence) objects[0];
        ((Logger2) logDispatch(47413)).dispatch(72640, null, message);
        break;
      }
      case 37: {
        Object param = objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(120008, "error")) {
          break;
        }
        logger.dispatch(262120, null, (CharSequenceX) CharSequenceX.obtain(116917, param));
        break;
      }
      case 38: {
        Throwable error = (Throwable) objects[0];
        ((Logger2) logDispatch(47413)).dispatch(233698, error, null);
        break;
      }
      case 39: {
        Throwable error = (Throwable) objects[0];
        CharSequence message = (CharSequence) objects[1];
        ((Logger2) logDispatch(47413)).dispatch(258962, error, message);
        break;
      }
      case 40: {
        Throwable error = (Throwable) objects[0];
        Object param = objects[1];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(214748, "error")) {
          break;
        }
        logger.dispatch(189486, error, (CharSequenceX) CharSequenceX.obtain(116917, param));
        break;
      }
      case 41: {
        Throwable error = (Throwable) objects[0];
        Object[] params = (Object[]) objects[1];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(214748, "error")) {
          break;
        }
        CharSequenceX format = (CharSequenceX) CharSequenceX.obtain(116917, params[0]);
        for (int i = 1; i < params.length; i++) {
          format = (CharSequenceX) format.dispatch(236878, params[i]);
        }
        logger.dispatch(306332, error, format);
        break;
      }
      case 42: {
        Object[] params = (Object[]) objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(217906, "error")) {
          break;
        }
        CharSequenceX format = (CharSequenceX) CharSequenceX.obtain(116917, params[0]);
        for (int i = 1; i < params.length; i++) {
          format = (CharSequenceX) format.dispatch(227404, params[i]);
        }
        logger.dispatch(221066, null, format);
        break;
      }
      case 43:
        // first Logger2 found along the runner chain, otherwise the global instance
        for (BaseTaskRunner p = (BaseTaskRunner) BaseTaskRunner.root(243267); p != null; p = (BaseTaskRunner) p.dispatch(25280)) {
          if (p instanceof Logger2) {
            result = (Logger2) p;
            return result;
          }
        }
        // If the chain holds no Logger2, or is empty, the global instance is used instead.
        result = instance;
        break;
      case 44:
        result = instance;
        break;
      case 45: {
        CharSequence message = (CharSequence) objects[0];
        ((Logger2) logDispatch(47413)).dispatch(281069, message);
        break;
      }
      case 46: {
        Object param = objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(230538, "info")) {
          break;
        }
        logger.dispatch(265279, (CharSequenceX) CharSequenceX.obtain(116917, param));
        break;
      }
      case 47: {
        Object[] params = (Object[]) objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(15794, "info")) {
          break;
        }
        CharSequenceX format = (CharSequenceX) CharSequenceX.obtain(116917, params[0]);
        for (int i = 1; i < params.length; i++) {
          format = (CharSequenceX) format.dispatch(91610, params[i]);
        }
        logger.dispatch(37903, format);
        break;
      }
      case 48:
        // Cases 48 to 51 only ask whether debug, error, info or warning is enabled. They return
        // that flag, boxed, as the result.
        result = ((Boolean) ((Logger2) logDispatch(47413)).dispatch(113692, "debug")).booleanValue();
        break;
      case 49:
        result = ((Boolean) ((Logger2) logDispatch(47413)).dispatch(309488, "error")).booleanValue();
        break;
      case 50:
        result = ((Boolean) ((Logger2) logDispatch(47413)).dispatch(94744, "info")).booleanValue();
        break;
      case 51:
        result = ((Boolean) ((Logger2) logDispatch(47413)).dispatch(176852, "warning")).booleanValue();
        break;
      case 52: {
        CharSequence message = (CharSequence) objects[0];
        ((Logger2) logDispatch(47413)).dispatch(78959, message);
        break;
      }
      case 53: {
        Object param = objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(53690, "warning")) {
          break;
        }
        logger.dispatch(249491, (CharSequenceX) CharSequenceX.obtain(116917, param));
        break;
      }
      case 54: {
        Object[] params = (Object[]) objects[0];
        Logger2 logger = (Logger2) logDispatch(47413);
        if (!(Boolean) logger.dispatch(60006, "warning")) {
          break;
        }
        CharSequenceX format = (CharSequenceX) CharSequenceX.obtain(116917, params[0]);
        for (int i = 1; i < params.length; i++) {
          format = (CharSequenceX) format.dispatch(255826, params[i]);
        }
        logger.dispatch(258965, format);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * The selector is reduced the same way as in logDispatch. Only case 4 returns a value, and it is
   * true for any level string, so here every level reads as enabled.
   */
  private Object handleInstance(int arg0, Object... arg1) {
    Boolean b = null;
    int trapId = arg0 % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (trapId) {
      case 4: {
        String level = (String) arg1[0];
        b = true;
        break;
      }
      case 5:
        // Level-named message cases re-enter dispatch with the level string. A subclass that
        // overrides dispatch therefore receives the output.
        dispatch(44220, "debug", (CharSequence) arg1[0]);
        break;
      case 6: {
        Throwable t = (Throwable) arg1[0];
        CharSequence str2 = (CharSequence) arg1[1];
        // Borrows a Frame2 from obtain(309535). The finally block hands it back through
        // obtain(82160, F2), even when writing to it or dispatching it throws.
        Frame2 F2 = (Frame2) Frame2.obtain(309535);
        try {
          // Pieces go to F2 in this order: the throwable's class name and ' - ', then str2 (or the
          // throwable's getMessage() if str2 is null), then '\n\tat ' and the element for each
          // stack frame. With t null and str2 "x", only "x" is written.
          if (t != null) {
            F2.dispatch(246336, t.getClass().getName());
            F2.dispatch(224230, " - ");
          }
          if (str2 != null) {
            F2.dispatch(37905, str2);
          } else if (t != null) {
            F2.dispatch(9486, t.getMessage());
          }
          if (t != null) {
            final StackTraceElement[] elements = t.getStackTrace();
            for (int seed = 0; seed < elements.length; seed++) {
              F2.dispatch(217914, "\n\tat ");
              F2.dispatch(78961, elements[seed]);
            }
          }
          dispatch(41062, "error", F2);
        } finally {
          Frame2.obtain(82160, F2);
        }
        break;
      }
      case 7:
        dispatch(236858, "info", (CharSequence) arg1[0]);
        break;
      case 9:
        dispatch(15798, "warning", (CharSequence) arg1[0]);
        break;
      case 13:
      // Cases 13 and 14 do nothing and return null.
      case 14:
        break;
      default:
        // Unmatched selectors go to BaseTaskRunner with the reduced trapId, not the original arg0.
        return super.dispatch(trapId, arg1);
    }
    return b;
  }

  /**
   * Overrides BaseTaskRunner.dispatch, so every instance id passes through handleInstance first.
   */
  @Override public Object dispatch(int arg0, Object... arg1) {
    return handleInstance(arg0, arg1);
  }
}
