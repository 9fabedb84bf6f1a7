/*
 * Returns the media URI of the MediaDescription passed as first argument when the number reduces
 * to case 2, and null otherwise.
 */
package app.ui;

import android.media.MediaDescription;
import android.support.annotation.RequiresApi;

@RequiresApi(23)
public class MediaUriHelper extends MediaDescriptionCompat {

  public static Object dispatchMediaUri(int goto_number, Object... args) {
    switch (goto_number % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
        return ((MediaDescription) args[0]).getMediaUri();
    }
    return null;
  }

}
