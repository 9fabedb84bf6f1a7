package app.ui;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SafeParcelable.Class(creator = "GoogleSignInAccountCreator")
public class GoogleSignInAccount extends ParcelableBase implements Dispatcher8 {

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new GoogleSignInAccountCreator();
    @VisibleForTesting
    public static Clock clock = ClockProvider.getInstance();
    /**
     * Scopes added after construction; they are not parceled or written to JSON, but they do count
     * in getAllScopes and so in equals and hashCode.
     */
    public Set<AccountInfo> scopes = new HashSet<>();
    @SafeParcelable.VersionField(id = 1)
    public final int versionCode;
    @SafeParcelable.Field(getter = "getId", id = 2)
    public String id;
    @SafeParcelable.Field(getter = "getIdToken", id = 3)
    public String idToken;
    @SafeParcelable.Field(getter = "getEmail", id = 4)
    public String email;
    @SafeParcelable.Field(getter = "getDisplayName", id = 5)
    public String displayName;
    @SafeParcelable.Field(getter = "getPhotoUrl", id = 6)
    public Uri photoUrl;
    @SafeParcelable.Field(getter = "getServerAuthCode", id = 7)
    public String serverAuthCode;
    @SafeParcelable.Field(getter = "getExpirationTimeSecs", id = 8)
    public long expirationTimeSecs;
    @SafeParcelable.Field(getter = "getObfuscatedIdentifier", id = 9)
    public String obfuscatedIdentifier;
    @SafeParcelable.Field(id = 10)
    public List<AccountInfo> grantedScopes;
    @SafeParcelable.Field(getter = "getGivenName", id = 11)
    public String givenName;
    @SafeParcelable.Field(getter = "getFamilyName", id = 12)
    public String familyName;

    @SafeParcelable.Constructor
    public GoogleSignInAccount(@SafeParcelable.Param(id = 1) final int n, @SafeParcelable.Param(id = 2) final String id, @SafeParcelable.Param(id = 3) final String idToken, @SafeParcelable.Param(id = 4) final String email, @SafeParcelable.Param(id = 5) final String displayName, @SafeParcelable.Param(id = 6) final Uri photoUrl, @SafeParcelable.Param(id = 7) final String serverAuthCode, @SafeParcelable.Param(id = 8) final long expirationTimeSecs, @SafeParcelable.Param(id = 9) final String obfuscatedIdentifier, @SafeParcelable.Param(id = 10) final List<AccountInfo> grantedScopes, @SafeParcelable.Param(id = 11) final String givenName, @SafeParcelable.Param(id = 12) final String familyName) {
        this.versionCode = n;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    // Static calls are routed by the remainder of their index.
    public static Object dispatchStatic(final int n, final Object... array) {
        try {
            Object result;
            switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 18: {
                    final Account account = new Account("<<default account>>", "com.google");
                    final HashSet<AccountInfo> set = new HashSet<>();
                    result = create(null, null, account.name, null, null, null, null, 0L, account.name, set);
                    break;
                }
                case 19: {
                    final AccountInfo first = (AccountInfo) array[0];
                    final AccountInfo second = (AccountInfo) array[1];
                    // Orders scopes by plain String compareTo on their scope URIs.
                    result = first.getScopeUri().compareTo(second.getScopeUri());
                    break;
                }
                case 20: {
                    final String s = (String) array[0];
                    // Null or empty input returns null instead of throwing.
                    final boolean empty = TextUtils.isEmpty(s);
                    result = null;
                    if (empty) {
                        break;
                    }
                    final JSONObject jsonObject = new JSONObject(s);
                    // photoUrl is optional, and an empty string is treated the same as a missing
                    // key.
                    final String optString = jsonObject.optString("photoUrl", null);
                    final Uri parse = !TextUtils.isEmpty(optString) ? Uri.parse(optString) : null;
                    final long long1 = Long.parseLong(jsonObject.getString("expirationTime"));
                    final Set<AccountInfo> set = new HashSet<>();
                    final JSONArray jsonArray = jsonObject.getJSONArray("grantedScopes");
                    final int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        set.add(new AccountInfo(jsonArray.getString(i)));
                    }
                    // id uses optString without a fallback, so a missing id becomes an empty
                    // string, while the other names fall back to null.
                    final GoogleSignInAccount googleSignInAccount = create(jsonObject.optString("id"), jsonObject.optString("tokenId", null),
                            jsonObject.optString("email", null), jsonObject.optString("displayName", null),
                            jsonObject.optString("givenName", null), jsonObject.optString("familyName", null), parse,
                            long1, jsonObject.getString("obfuscatedIdentifier"), set);
                    // create takes no auth code parameter, so the code is set after construction;
                    // a missing key leaves it null.
                    googleSignInAccount.serverAuthCode = jsonObject.optString("serverAuthCode", null);
                    result = googleSignInAccount;
                    break;
                }
                case 21: {
                    final String s7 = (String) array[0];
                    final String s8 = (String) array[1];
                    final String s9 = (String) array[2];
                    final String s10 = (String) array[3];
                    final String s11 = (String) array[4];
                    final String s12 = (String) array[5];
                    final Uri uri2 = (Uri) array[6];
                    final Long n3 = (Long) array[7];
                    final String s13 = (String) array[8];
                    final Set set3 = (Set) array[9];
                    // A null expiry defaults to the current clock time in seconds, e.g. 5500 ms
                    // becomes 5.
                    final Long value = n3 == null ? Long.valueOf(clock.currentTimeMillis() / 1000L) : n3;
                    // The scope set is copied into a new ArrayList, so later changes to the
                    // caller's set do not reach the account. Given and family name arrive fifth
                    // and sixth but take the last two constructor slots.
                    result = new GoogleSignInAccount(3, s7, s8, s9, s10, uri2, null, value, Preconditions2.checkNotEmpty(s13), new ArrayList<>(Preconditions2.checkNotNull(set3)), s11, s12);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // The sneaky rethrow lets JSONException leave a method that does not declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Instance calls are routed by the remainder of their index; unknown ones go to the base class.
    private Object dispatchInternal(final int n, final Object... p2) {
        Object result = null;
        final int index = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1: {
                final String email = this.email;
                // Without an email there is no Account; otherwise the email becomes the account
                // name under the com.google type.
                result = email == null ? null : new Account(email, "com.google");
                break;
            }
            case 2:
                result = this.displayName;
                break;
            case 3:
                result = this.email;
                break;
            case 4:
                result = this.familyName;
                break;
            case 5:
                result = this.givenName;
                break;
            case 6:
                result = new HashSet<>(this.grantedScopes);
                break;
            case 7:
                result = this.id;
                break;
            case 8:
                result = this.idToken;
                break;
            case 9:
                result = this.photoUrl;
                break;
            case 10: {
                // Builds a fresh union of granted and added scopes; neither backing collection is
                // modified.
                final HashSet<AccountInfo> allScopes = new HashSet<>(this.grantedScopes);
                result = allScopes;
                allScopes.addAll(this.scopes);
                break;
            }
            case 11:
                result = this.serverAuthCode;
                break;
            case 12:
                // Counts as expired from 300 seconds before expirationTimeSecs: with an expiry of
                // 1000, a clock reading of 700 s is expired and 699 s is not.
                result = clock.currentTimeMillis() / 1000L >= this.expirationTimeSecs - 300L;
                break;
            case 13: {
                final AccountInfo[] added = (AccountInfo[]) p2[0];
                result = this;
                // A null array is ignored, and the same instance is returned for chaining;
                // duplicates collapse in the HashSet.
                if (added != null) {
                    Collections.addAll(this.scopes, added);
                }
                break;
            }
            case 14:
                result = this.obfuscatedIdentifier;
                break;
            case 15: {
                // JSON form without the server auth code
                final JSONObject jsonObject = (JSONObject) dispatchInternal(211608);
                // Removing a key that was never put does nothing, so a null auth code needs no
                // check.
                jsonObject.remove("serverAuthCode");
                result = jsonObject.toString();
                break;
            }
            case 22: {
                // Null string fields are left out instead of being written as JSON null; the
                // reading case's optString fallbacks turn them back into null, except id.
                final JSONObject jsonObject = new JSONObject();
                result = jsonObject;
                try {
                    if (getId() != null) {
                        jsonObject.put("id", getId());
                    }
                    if (getIdToken() != null) {
                        jsonObject.put("tokenId", getIdToken());
                    }
                    if (getEmail() != null) {
                        jsonObject.put("email", getEmail());
                    }
                    if (getDisplayName() != null) {
                        jsonObject.put("displayName", getDisplayName());
                    }
                    if (getGivenName() != null) {
                        jsonObject.put("givenName", getGivenName());
                    }
                    if (getFamilyName() != null) {
                        jsonObject.put("familyName", getFamilyName());
                    }
                    if (getPhotoUrl() != null) {
                        jsonObject.put("photoUrl", getPhotoUrl().toString());
                    }
                    if (getServerAuthCode() != null) {
                        jsonObject.put("serverAuthCode", getServerAuthCode());
                    }
                    jsonObject.put("expirationTime", this.expirationTimeSecs);
                    jsonObject.put("obfuscatedIdentifier", this.obfuscatedIdentifier);
                    final JSONArray jsonArray = new JSONArray();
                    // Scopes are copied into an array and sorted with ScopeComparator, so the JSON
                    // order does not depend on list order.
                    final AccountInfo[] sorted = this.grantedScopes.toArray(new AccountInfo[this.grantedScopes.size()]);
                    Arrays.sort(sorted, ScopeComparator.INSTANCE);
                    for (final AccountInfo scope : sorted) {
                        jsonArray.put(scope.getScopeUri());
                    }
                    jsonObject.put("grantedScopes", jsonArray);
                } catch (JSONException e) {
                    // JSONException is checked, so it is wrapped to leave the switch.
                    throw new RuntimeException(e);
                }
                break;
            }
            case 1248: {
                final Object o = p2[0];
                boolean b = true;
                if (o != this) {
                    if (!(o instanceof GoogleSignInAccount)) {
                        b = false;
                    } else {
                        final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) o;
                        if (!googleSignInAccount.obfuscatedIdentifier.equals(this.obfuscatedIdentifier) || !googleSignInAccount.getAllScopes().equals(this.getAllScopes())) {
                            b = false;
                        }
                    }
                }
                result = b;
                break;
            }
            case 1772:
                // Uses the same two inputs as equals: an identifier hash of 1 with an empty scope
                // set (hash 0) gives (1 + 527) * 31 = 16368.
                result = (this.obfuscatedIdentifier.hashCode() + 527) * 31 + this.getAllScopes().hashCode();
                break;
            case 3080: {
                final Parcel parcel = (Parcel) p2[0];
                final int n2 = (Integer) p2[1];
                // The position returned by the first ParcelWriter call is handed to the final
                // call, and together they bracket the field writes, which are keyed by id.
                final int headerPosition = (Integer) ParcelWriter.dispatch(214746, parcel);
                ParcelWriter.dispatch(88457, parcel, 1, this.versionCode);
                ParcelWriter.dispatch(116897, parcel, 2, this.getId(), false);
                ParcelWriter.dispatch(116897, parcel, 3, this.getIdToken(), false);
                ParcelWriter.dispatch(116897, parcel, 4, this.getEmail(), false);
                ParcelWriter.dispatch(116897, parcel, 5, this.getDisplayName(), false);
                // The flags from writeToParcel are passed on to the photo Uri write.
                ParcelWriter.dispatch(281108, parcel, 6, this.getPhotoUrl(), n2, false);
                ParcelWriter.dispatch(116897, parcel, 7, this.getServerAuthCode(), false);
                ParcelWriter.dispatch(138990, parcel, 8, this.expirationTimeSecs);
                ParcelWriter.dispatch(116897, parcel, 9, this.obfuscatedIdentifier, false);
                // Only grantedScopes go into the Parcel; scopes added later are not written.
                ParcelWriter.writeParcelableList(parcel, 10, this.grantedScopes, false);
                ParcelWriter.dispatch(116897, parcel, 11, this.getGivenName(), false);
                ParcelWriter.dispatch(116897, parcel, 12, this.getFamilyName(), false);
                ParcelWriter.dispatch(3, parcel, headerPosition);
                break;
            }
            default:
                // Indexes not handled here go to ParcelableBase.invoke.
                return super.invoke(index, p2);
        }
        return result;
    }

    public static GoogleSignInAccount create(@Nullable final String s, @Nullable final String s2, @Nullable final String s3, @Nullable final String s4, @Nullable final String s5, @Nullable final String s6, @Nullable final Uri uri, @Nullable final Long n, @NonNull final String s7, @NonNull final Set<AccountInfo> set) {
        return (GoogleSignInAccount) dispatchStatic(107393, s, s2, s3, s4, s5, s6, uri, n, s7, set);
    }

    @Nullable
    public static GoogleSignInAccount fromJson(@Nullable final String s) throws JSONException {
        return (GoogleSignInAccount) dispatchStatic(233712, s);
    }

    @KeepForSdk
    public static GoogleSignInAccount createDefault() {
        return (GoogleSignInAccount) dispatchStatic(189498);
    }

    @KeepForSdk
    public boolean isExpired() {
        return (Boolean) this.dispatchInternal(3170);
    }

    @KeepForSdk
    public GoogleSignInAccount addScopes(final AccountInfo... p0) {
        // The varargs array is wrapped in Object[] so it arrives as a single element instead of
        // being spread across dispatchInternal's varargs.
        return (GoogleSignInAccount) this.dispatchInternal(202125, new Object[]{p0});
    }

    @NonNull
    public Set<AccountInfo> getGrantedScopes() {
        return (Set) this.dispatchInternal(306332);
    }

    @Nullable
    public Account getAccount() {
        return (Account) this.dispatchInternal(173691);
    }

    @NonNull
    public final String getIdentifier() {
        return (String) this.dispatchInternal(246338);
    }

    @Nullable
    public String getFamilyName() {
        return (String) this.dispatchInternal(274750);
    }

    @Override
    public Object dispatch(final int n, final Object... p2) {
        return dispatchInternal(n, p2);
    }

    @Nullable
    public String getServerAuthCode() {
        return (String) this.dispatchInternal(262125);
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean) this.dispatchInternal(61250, o);
    }

    @Nullable
    public Uri getPhotoUrl() {
        return (Uri) this.dispatchInternal(82117);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatchInternal(8088);
    }

    @NonNull
    @KeepForSdk
    public Set<AccountInfo> getAllScopes() {
        // The equality and hash cases call this, so adding scopes changes both results.
        return (Set) this.dispatchInternal(240018);
    }

    @Nullable
    public String getDisplayName() {
        return (String) this.dispatchInternal(44214);
    }

    @Nullable
    public String getIdToken() {
        return (String) this.dispatchInternal(173698);
    }

    @Nullable
    public String getEmail() {
        return (String) this.dispatchInternal(233695);
    }

    @Nullable
    public String getId() {
        return (String) this.dispatchInternal(9481);
    }

    @Nullable
    public String getGivenName() {
        return (String) this.dispatchInternal(107377);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        this.dispatchInternal(110452, parcel, n);
    }

    /**
     * Casts to the generic type so a checked exception can be thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
