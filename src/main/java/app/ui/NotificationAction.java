/*
 * Holds one notification action as a key, a title, an icon int and an extras Bundle, and carries
 * it across processes as a Parcelable. Field reads, toString, describeContents and parceling all
 * pass a selector to the private dispatch switch, and invokeStatic routes a selector the same way
 * to build an action from a platform object. The platform object is kept in platformAction, filled
 * either by fromPlatform or lazily on request.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class NotificationAction implements Parcelable {
  /**
   * Android looks up this static field by name to recreate instances from a Parcel.
   */
  public static final Parcelable.Creator<NotificationAction> CREATOR =
      new NotificationActionCreator();

  public final String key;
  public final CharSequence title;
  public final int icon;
  public final Bundle extras;
  /**
   * Stays null below Lollipop, because both fromPlatform and the lazy build skip older SDKs.
   */
  public Object platformAction;

  public NotificationAction(String key, CharSequence title, int icon, Bundle extras) {
    this.key = key;
    this.title = title;
    this.icon = icon;
    this.extras = extras;
  }

  /**
   * Reads the fields in the exact order case 3080 writes them; changing either order without the
   * other misaligns every later field.
   */
  public NotificationAction(Parcel in) {
    key = in.readString();
    title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    icon = in.readInt();
    extras = in.readBundle();
  }

  // Routes an encoded selector to the class-level operations.
  public static Object invokeStatic(int selector, Object... args) {
    // The remainder of the selector over the computed divisor picks the case; only case 9 does
    // work, and any other remainder yields null.
    switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 9:
        return fromPlatform(args[0]);
      default:
        return null;
    }
  }

  private static NotificationAction fromPlatform(Object platformAction) {
    NotificationAction action = null;
    // A null argument or an SDK below Lollipop leaves action null, so callers must handle a null
    // result.
    if (platformAction != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      action =
          new NotificationAction(
              (String) CustomActionHelper.dispatchImpl(183166, platformAction),
              (CharSequence) CustomActionHelper.dispatchImpl(104219, platformAction),
              (int) CustomActionHelper.dispatchImpl(249486, platformAction),
              (Bundle) CustomActionHelper.dispatchImpl(202115, platformAction));
      // Keeps the source object so case 2 returns it instead of building a new one.
      action.platformAction = platformAction;
    }
    return action;
  }

  public Object invoke(int selector, Object... args) {
    return dispatch(selector, args);
  }

  @Override
  public String toString() {
    return (String) dispatch(148177);
  }

  @Override
  public int describeContents() {
    return (int) dispatch(127493);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    dispatch(202034, parcel, flags);
  }

  private Object dispatch(int selector, Object... args) {
    switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
    case 1:
      return key;

    case 2:
      // The platform object is built lazily on first request.
      if (platformAction == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Built from the four fields once, then cached so later requests return the same object.
        platformAction = CustomActionHelper.dispatchImpl(306332, key, title, icon, extras);
      }

      return platformAction;

    case 3:
      return extras;

    case 4:
      return icon;

    case 5:
      return title;

    case 1173:
      return 0;

    case 2909:
      return "Action:mName=\'" + title + ", mIcon=" + icon + ", mExtras=" + extras;

    // Writes key, title, icon and extras in the order the Parcel constructor reads them back.
    case 3080: {
      Parcel parcel = (Parcel) args[0];
      int parcelableFlags = (int) args[1];
      parcel.writeString(key);
      // Pairs with TextUtils.CHAR_SEQUENCE_CREATOR in the constructor, so styled title text
      // survives the round trip.
      TextUtils.writeToParcel(title, parcel, parcelableFlags);
      parcel.writeInt(icon);
      parcel.writeBundle(extras);
      return null;
    }

    default:
      return null;
    }
  }
}
