/*
 * Holds a version number and a non-empty scope URI as a SafeParcelable whose equality and hash
 * depend on the URI alone. Each public method sends a fixed selector to the private handle method,
 * which picks a case from the selector and passes keys it has no case for to SafeParcelBase.
 * Parceling begins an object header, writes the version as field 1 and the URI as field 2, then
 * closes the header with the value the first write returned.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A scope identified by its URI.
 */
@KeepForSdk
@SafeParcelable.Class(creator = "ScopeCreator")
public final class AccountInfo extends SafeParcelBase implements Dispatcher8 {
  /**
   * Creator used by the platform to rebuild instances when reading them from a parcel.
   */
  public static final Parcelable.Creator<AccountInfo> CREATOR =
      new EntryCreator();

  /**
   * Written as parcel field 1; the one-argument constructor sets it to 1.
   */
  @SafeParcelable.VersionField(id = 1)
  public final int version;

  /**
   * Written as parcel field 2 through getScopeUri; construction fails rather than store a null or
   * empty value.
   */
  @SafeParcelable.Field(getter = "getScopeUri", id = 2)
  public final String scopeUri;

  /**
   * @param version     The version.
   * @param scopeUri    The scope uri.
   */
  @SafeParcelable.Constructor
  public AccountInfo(@SafeParcelable.Param(id = 1) int version,
                       @SafeParcelable.Param(id = 2) String scopeUri) {
    // Runs before any field is assigned, so a null or empty URI makes the constructor throw
    // instead of producing an instance.
    Checks.checkNotEmpty(scopeUri,
        "scopeUri must not be null or empty");
    this.version = version;
    this.scopeUri = scopeUri;
  }

  /**
   * @param scopeUri the scope.
   */
  public AccountInfo(String scopeUri) {
    this(1, scopeUri);
  }

  private Object handle(int varNum, Object... varArgs) {
    Object eE;
    // The case is chosen by the remainder of the selector modulo the constant XORed with the next
    // XorShiftRandom value.
    int key = varNum % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (key) {
      case 1:
        eE = scopeUri;
        return eE;
      case 1248:
        Object obj = varArgs[0];
        // Checks identity, then type, then the URI only; the version is ignored, so AccountInfo(1,
        // "a") equals AccountInfo(2, "a").
        if (this == obj) {
          eE = true;
        } else if (!(obj instanceof AccountInfo)) {
          eE = false;
        } else {
          AccountInfo scope = (AccountInfo) obj;
          eE = scopeUri.equals(scope.scopeUri);
        }
        return eE;
      case 1772:
        // Uses only the URI, matching the equality case so that equal objects hash alike.
        eE = scopeUri.hashCode();
        return eE;
      case 2909:
        eE = scopeUri;
        return eE;
      case 3080:
        Parcel parcel = (Parcel) varArgs[0];
        int flags = (Integer) varArgs[1];
        int header = (Integer) ParcelWriter.write(
            214746, parcel);
        int i = version;

        ParcelWriter
            .write(88457, parcel, 1, i);
        String uri = getScopeUri();
        ParcelWriter.write(116897, parcel, 2, uri, false);
        // Closes the object with the header value from the first write, so every field write has
        // to sit between these two calls.
        ParcelWriter.write(3, parcel, header);
        break;
      default:
        // SafeParcelBase.dispatch returns 0 for one key and null for every other.
        return super.dispatch(key, varArgs);
    }
    return null;
  }

  @KeepForSdk
  public final String getScopeUri() {
    return (String) handle(132637, new Object[0]);
  }

  @Override
  public Object dispatch(int s, Object... varArgs) {
    return handle(s, varArgs);
  }

  @Override
  public final boolean equals(Object o) {
    return (Boolean) handle(77040, o);
  }

  @Override
  public final int hashCode() {
    return (Integer) handle(121776, new Object[0]);
  }

  @Override
  public final String toString() {
    return (String) handle(69227,
        new Object[0]);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    handle(262036, out, flags);
  }
}
