/*
 * Holds one message's time window, enabled flag, title, body, tag and extras as final fields. The
 * single case in create builds one with zero start and end times, enabled set to true, null
 * strings, and the Bundle passed as its only argument.
 */
package app.ui;

import android.os.Bundle;

public final class ScheduledMessage {

  public final long startMillis;
  public final long endMillis;
  public final boolean enabled;

  public final String title;
  public final String body;
  public final String tag;
  public final Bundle extras;


  public ScheduledMessage(long startMillis,
                          long endMillis,
                          boolean enabled,
                          String title,
                          String body,
                          String tag,
                          Bundle extras) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.enabled = enabled;
    this.title = title;
    this.body = body;
    this.tag = tag;
    this.extras = extras;
  }

  public static Object create(int key, Object... args) {
    switch (key % (0xb0918c43 ^ KeyProvider.key())) {
      case 2:
        // args[0] must be a Bundle or null, otherwise the cast throws ClassCastException.
        return new ScheduledMessage(0, 0, true, null, null, null, (Bundle) args[0]);
    }
    return null;
  }

}
