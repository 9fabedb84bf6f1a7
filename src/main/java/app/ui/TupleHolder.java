/*
 * Immutable holder tying a FontRequest to a position and a length; getObject and the dispatcher
 * return the stored fields, and the dispatcher gives null when the action matches no branch.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.v4.provider.FontRequest;

public final class TupleHolder implements Marker12 {
  @NonNull
  public final FontRequest request;
  /**
   * position and length are stored as given, with no range check between them.
   */
  public final int position;
  public final int length;

  public TupleHolder(@NonNull FontRequest request, int position, int length) {
    this.request = request;
    this.position = position;
    this.length = length;
  }

  @NonNull
  public FontRequest getObject() {
    return (FontRequest) dispatch(41056);
  }

  public Object dispatch(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {
      
      case 2: {
        return this.request;
      }
      case 1: {
        return this.position;
      }
      case 3: {
        return this.length;
      }
    }
    return null;
  }
}
