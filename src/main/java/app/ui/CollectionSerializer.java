/*
 * Copies elements between a Collection and an archive. Reading calls add with each readNext result
 * until hasMore reports false, and writing passes each element to writeNext in iteration order.
 * writeTo and readInto forward to handleRequest, and requests it does not handle go to XmlFormat.
 */
package app.ui;

import java.util.Collection;

/**
 * Reads and writes the elements of a {@link Collection}.
 */
public final class CollectionSerializer extends XmlFormat {

  public CollectionSerializer(Class collectionType) { super(collectionType); }

  private Object handleRequest(int code, Object... args){
      try {
        final int DISPATCH_KEY = 0xb0918c43 ^ XorShiftRandom.nextInt();
        final int request = code % DISPATCH_KEY;
        switch(request){

        case 4: {
            InputArchive writer = (InputArchive) args[0];
            Collection<Object> collection = (Collection<Object>) args[1];
            // Elements are appended to whatever the collection already holds, and the collection's
            // own add rules apply, so a Set keeps one copy of equal elements.
            while(writer.hasMore()){
                collection.add(writer.readNext());
            }

            break;
        }
        case 5: {
            Collection<Object> value = (Collection<Object>) args[0];
            OutputArchive input = (OutputArchive) args[1];
            // Elements are written in the collection's iteration order, so reading them back
            // reproduces that order only in a collection that keeps insertion order.
            for(Object ts0 : value){
                input.writeNext(ts0);
            }

            break;
        }
        default:
            // Codes this switch does not handle go to XmlFormat.dispatch.
            return super.dispatch(request, args);
        }
        return null;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

  @Override
  public Object dispatch(int code, Object... args) {
    return handleRequest(code, args);
  }

  @Override
  public void writeTo(Object value, OutputArchive output) throws FormatException {
    handleRequest(186327, value, output);
  }

  @Override
  public void readInto(InputArchive input, Object value) throws FormatException {
    handleRequest(161062, input, value);
  }

  // Rethrows checked exceptions from the dispatcher unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
