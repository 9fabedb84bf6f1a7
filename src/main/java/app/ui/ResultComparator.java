/*
 * LoaderFactory that asks a VersionProvider for two versions of the source and records them, with
 * their ordering, in an IntFields; createLoader runs this through compare.
 */
package app.ui;

import android.content.Context;

/**
 * Compares the two versions reported by a provider
 */
public final class ResultComparator implements LoaderFactory {
  private Object compare(int id, Object... args) {
    try {
      switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2984: {
          final Context context = (Context) args[0];
          final String source = (String) args[1];
          final VersionProvider localProvider = (VersionProvider) args[2];

          final IntFields connectionInfo = new IntFields();
          connectionInfo.count = (Integer) localProvider.dispatch(170464, context, source);
          connectionInfo.offset = localProvider.getVersion(context, source, true);

          // size is 0 when both are 0, -1 when count is at least offset, and 1 otherwise; for
          // example, count 3 and offset 5 give 1, and count 5 and offset 5 give -1.
          if (connectionInfo.count == 0 && connectionInfo.offset == 0) {
            connectionInfo.size = 0;
          } else if (connectionInfo.count >= connectionInfo.offset) {
            connectionInfo.size = -1;
          } else {
            connectionInfo.size = 1;
          }
          return connectionInfo;
        }
        default:
          return null;
      }
    } catch (Throwable e) {
      // Exceptions from the provider, such as the declared ApiException2, pass through rethrow
      // unchanged.
      throw rethrow(e);
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return compare(id, args);
  }

  @Override
  public final IntFields createLoader(Context context, String source, VersionProvider localProvider)
          throws ApiException2 {
    return (IntFields) compare(290362, context, source, localProvider);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
