package app.ui;

import java.io.IOException;
import java.io.InputStream;

/* steps through the entries of a source stream; the source stream itself serves each entry */
public class InputStreamIterator implements StreamIterator {
  public final StreamCounter source;
  /**
   * This holds the last entry fetched. It is null before the first fetch and after the source runs
   * out.
   */
  public FileInfo current;

  public InputStreamIterator(final StreamCounter source) {
    this.source = source;
  }

  @Override
  public Object dispatch(final int ordinal, final Object... args) {
    return route(ordinal, args);
  }

  @Override
  public boolean hasNext() throws IOException {
    return (boolean) route(238614);
  }

  @Override
  public InputStream next() {
    return (InputStream) route(283447);
  }

  // Handlers are selected by the remainder of the ordinal against a key fixed at runtime.
  private Object route(final int ordinal, final Object... args) {
    try {
      switch (ordinal % (0xb0918c43 ^ DispatchSeed.value())) {
        case 528:
          return current;
        case 1764:
          // Each run advances the source, and a null from nextFile marks the end.
          current = source.getFileInfo();
          return current != null;
        case 2385:
          return source;
        default:
          return null;
      }
    } catch (final Throwable thrown) {
      // This lets an IOException from nextFile escape methods that do not declare it.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
      throws T {
    throw (T) thrown;
  }
}
