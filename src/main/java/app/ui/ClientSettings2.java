/*
 * Holds the account, scopes, popup gravity, view, package names and settings snapshot for one
 * client. Every getter goes through dispatchGetter, whose case comes from the operation taken
 * modulo a constant XORed with XorShiftRandom.nextInt(). The constructor works out allScopes once,
 * as the union of the required scopes and every optional scope set. After that only sessionId can
 * change, through the setter case. buildSettings builds an instance from a Context through
 * ApiClientBuilder.
 */
package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

@KeepForSdk
@VisibleForTesting
public final class ClientSettings2 {
    public static final String SESSION_ID_KEY = "com.google.android.gms.common.internal.ClientSettings.sessionId";
    /**
     * This is the only mutable field. It stays null until the setter case stores a value, so
     * getSessionId can return null.
     */
    public Integer sessionId;
    public final Account account;
    public final Set<AccountInfo> allScopes;
    public final SettingsSnapshot configuration;
    public final String callingPackageName;
    public final int gravityForPopups;
    public final Map<ApiKey<?>, OptionalScope> optionalScopeMap;
    public final String realClientPackage;
    public final Set<AccountInfo> scopes;
    public final View view;

    public ClientSettings2(Account account, Set<AccountInfo> scopes, Map<ApiKey<?>, OptionalScope> accountAndScopes, int gravityForPopups, View view, String callingPackage, String realClientPackage, SettingsSnapshot configuration) {
        this.account = account;
        // A null scopes argument becomes the empty set. Otherwise the field is an unmodifiable
        // view, so callers cannot add scopes through it.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        // A null map becomes the empty map. A non-null map is stored as given, without wrapping.
        this.optionalScopeMap = accountAndScopes == null ? Collections.EMPTY_MAP : accountAndScopes;
        this.view = view;
        this.gravityForPopups = gravityForPopups;
        this.realClientPackage = callingPackage;
        this.callingPackageName = realClientPackage;
        this.configuration = configuration;
        // Builds the union once. For example, scopes {a} plus optional scope sets {b} and {a, c}
        // give allScopes {a, b, c}, because the HashSet drops the duplicate a.
        Set<AccountInfo> mutableScopes = new HashSet<>(this.scopes);
        for (OptionalScope optionalScope : this.optionalScopeMap.values()) {
            mutableScopes.addAll(optionalScope.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(mutableScopes);
    }

    /**
     * This is the shared path for every getter and for the sessionId setter. Cases that match
     * nothing, and the setter case, return null.
     */
    private Object dispatchGetter(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                result = this.account;
                break;
            case 2:
                if (this.account != null) {
                    result = this.account.name;
                    break;
                } else {
                    return null;
                }
            // A null account is swapped for a fixed placeholder of type "com.google". A new
            // placeholder is built on each call, so this case never returns null.
            case 3:
                if (this.account != null) {
                    result = this.account;
                    break;
                } else {
                    result = new Account("<<default account>>", "com.google");
                    break;
                }
            case 4:
                result = this.allScopes;
                break;
            // Returns a new set only when the API has a non-empty optional scope set. Otherwise it
            // returns the required scopes unchanged, which includes APIs with no entry in the map.
            case 5:
                ApiKey<?> api = (ApiKey<?>) args[0];
                OptionalScope optional = this.optionalScopeMap.get(api);
                if (optional != null && !optional.scopes.isEmpty()) {
                    Set<AccountInfo> scopesSet = new HashSet<>(this.scopes);
                    scopesSet.addAll(optional.scopes);
                    result = scopesSet;
                } else {
                    result = this.scopes;
                }
                break;
            case 6:
                result = this.sessionId;
                break;
            // Boxes the int so it fits the Object return. getGravityForPopups unboxes it again.
            case 7:
                result = Integer.valueOf(this.gravityForPopups);
                break;
            case 8:
                result = this.optionalScopeMap;
                break;
            case 9:
                result = this.callingPackageName;
                break;
            case 10:
                result = this.realClientPackage;
                break;
            case 11:
                result = this.scopes;
                break;
            case 12:
                result = this.configuration;
                break;
            case 13:
                result = this.view;
                break;
            // The argument must be an Integer or null, or the cast fails. A null argument clears
            // the session id.
            case 14:
                this.sessionId = (Integer) args[0];
                break;
        }
        return result;
    }

    @KeepForSdk
    @Deprecated
    @Nullable
    public final String getAccountName() {
        return (String) dispatchGetter(148428);
    }

    @Nullable
    @KeepForSdk
    public final Account getAccount() {
        return (Account) dispatchGetter(110531);
    }

    @Nullable
    public final SettingsSnapshot getConfiguration() {
        return (SettingsSnapshot) dispatchGetter(255810);
    }

    @KeepForSdk
    public final Account getAccountOrDefault() {
        return (Account) dispatchGetter(290539);
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchGetter(operation, args);
    }

    @Nullable
    public final String getRealClientPackage() {
        return (String) dispatchGetter(120013);
    }

    @Nullable
    public final Integer getSessionId() {
        return (Integer) dispatchGetter(214750);
    }

    @Nullable
    @KeepForSdk
    public final String getCallingPackageName() {
        return (String) dispatchGetter(9484);
    }

    @KeepForSdk
    public final Set<AccountInfo> getScopesFor(ApiKey<?> api) {
        return (Set) dispatchGetter(233697, api);
    }

    public final Map<ApiKey<?>, OptionalScope> getOptionalScopeMap() {
        return (Map) dispatchGetter(271596);
    }

    @Nullable
    @KeepForSdk
    public final View getView() {
        return (View) dispatchGetter(230547);
    }

    @KeepForSdk
    public final int getGravityForPopups() {
        return ((Integer) dispatchGetter(56851)).intValue();
    }

    @KeepForSdk
    public final Set<AccountInfo> getScopes() {
        return (Set) dispatchGetter(274750);
    }

    @KeepForSdk
    public final Set<AccountInfo> getAllScopes() {
        return (Set) dispatchGetter(44223);
    }

    @KeepForSdk
    public static ClientSettings2 fromContext(Context context) {
        return (ClientSettings2) buildSettings(183180, context);
    }

    /**
     * The building case wraps the Context in a new ApiClientBuilder and returns what its build
     * gives back. Every other case returns null.
     */
    public static Object buildSettings(int operation, Object... args) {
        ApiClientBuilder builder;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 16:
                Context context = (Context) args[0];
                builder = new ApiClientBuilder(context);
                ClientSettings2 built = builder.build();
                return built;
            default:
                return null;
        }
    }
}
