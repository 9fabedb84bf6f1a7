/*
 * RemoteControlClient metadata listener that reacts only to user-rating updates. It converts the
 * Rating value through MediaDescriptor and passes the result to the owner together with the
 * constant 19.
 */
package app.ui;

import android.media.Rating;
import android.media.RemoteControlClient;

public class MetadataUpdateListener implements RemoteControlClient.OnMetadataUpdateListener {
  public final OwnerHolder owner;

  public MetadataUpdateListener(OwnerHolder owner) {
    this.owner = owner;
  }

  private Object handle(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2293: {
        final int key = (Integer) args[0];
        final Object value = (Object) args[1];
        // Both checks are needed because the key alone does not guarantee a Rating object; any
        // other key, or a null value, is ignored.
        if (key == RemoteControlClient.MetadataEditor.RATING_KEY_BY_USER && value instanceof Rating) {
          owner.dispatch(94747, 19, (MediaDescriptor) MediaDescriptor.dispatch(277914, value));
        }
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public void onMetadataUpdate(int key, Object value) {
    handle(305461, key, value);
  }
}
