package app.ui;

import android.support.v4.util.ArraySet;
import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Collection;
import java.util.Map;

@KeepForSdk
public final class SettingsBuilder {
    public Account account;
    public String apiKey;
    public String packageName;
    public int priority;
    public SettingsSnapshot policy;
    public ArraySet<AccountInfo> scopes;
    public Map<ApiKey<?>, OptionalScope> extraArgs;
    public View view;

    public SettingsBuilder() {
        this.priority = 0;
        // Defaults are priority 0 and the EMPTY policy. Every other field stays null until it is
        // set.
        this.policy = SettingsSnapshot.EMPTY;
    }

    // Selects the operation from the id reduced modulo the runtime key; setters return this builder.
    private Object dispatch(int id, Object... args) {
        int key = XorShiftRandom.nextInt() ^ 0xb0918c43;
        switch(id % key) {
            case 1:
                Collection collection = (Collection)args[0];
                // The scope set is created only on first add. If no scope is ever added, build
                // receives null scopes.
                if(this.scopes == null) {
                    this.scopes = new ArraySet<>();
                }

                // Adds to any scopes already held instead of replacing them.
                this.scopes.addAll(collection);
                return this;
            case 2:
                AccountInfo scope = (AccountInfo)args[0];
                if(this.scopes == null) {
                    this.scopes = new ArraySet<>();
                }

                this.scopes.add(scope);
                return this;
            case 3:
                // Reads the fields as they are at this call. Each call creates a new
                // ClientSettings2.
                return new ClientSettings2(this.account, this.scopes, this.extraArgs, this.priority, this.view, this.apiKey, this.packageName, this.policy);
            case 4:
                Account newAccount = (Account)args[0];
                this.account = newAccount;
                return this;
            case 5:
                // Unboxing a null Integer throws NullPointerException.
                int newPriority = ((Integer)args[0]).intValue();
                this.priority = newPriority;
                return this;
            case 6:
                Map newExtraArgs = (Map)args[0];
                this.extraArgs = newExtraArgs;
                return this;
            case 7:
                String newPackageName = (String)args[0];
                this.packageName = newPackageName;
                return this;
            case 8:
                String newApiKey = (String)args[0];
                this.apiKey = newApiKey;
                return this;
            case 9:
                SettingsSnapshot newPolicy = (SettingsSnapshot)args[0];
                this.policy = newPolicy;
                return this;
            case 10:
                View newView = (View)args[0];
                this.view = newView;
                return this;
            // An unmatched remainder returns null. The public wrappers' casts then yield null
            // rather than throwing.
            default:
                return null;
        }
    }

    public final SettingsBuilder withScopes(Collection<AccountInfo> scopes) {
        int id = 22107;
        Object[] args = new Object[]{scopes};
        return (SettingsBuilder)(this.dispatch(id, args));
    }

    public Object dispatch2(int id, Object... args) {
        return this.dispatch(id, args);
    }

    @KeepForSdk
    public final ClientSettings2 build() {
        Object[] args = new Object[0];
        Object result = this.dispatch(91585, args);
        return (ClientSettings2)result;
    }

    public final SettingsBuilder withExtraArgs(Map<ApiKey<?>, OptionalScope> extraArgs) {
        int id = 170538;
        Object[] args = new Object[]{extraArgs};
        return (SettingsBuilder)(this.dispatch(id, args));
    }

    @KeepForSdk
    public final SettingsBuilder withRootUrl(String packageName) {
        int id = 164224;
        Object[] args = new Object[]{packageName};
        return (SettingsBuilder)(this.dispatch(id, args));
    }
}
