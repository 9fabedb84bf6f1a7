/*
 * Implements ClassResolver with a dispatcher that has only two outcomes: throwing
 * IllegalStateException or answering false. isSupported and resolve each pass it a fixed code, and
 * codes that match neither case give null.
 */
package app.ui;

public final class NeverMatchingFactory implements ClassResolver {
    private Object dispatchCase(int i, Object... args) {
      switch (i % (0xb0918c43 ^ DispatchKey.seed())) {
        case 1986: {
          // Reaching this case is treated as an error, so callers get no result from it.
          throw new IllegalStateException("This should never be called.");
        }
        case 385: {
          return false;
        }
      }
      return null;
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return (Boolean)dispatchCase(57229, clazz);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }

    @Override
    public final Dispatchable10 resolve(Class<?> clazz) {
        return (Dispatchable10)dispatchCase(314628, clazz);
    }
}
