package app.ui;

import java.util.Set;

/**
 * The scopes that one API asks for beyond those of the whole connection.
 */
public final class OptionalScope {
    public final Set<AccountInfo> scopes;

    public OptionalScope(Set<AccountInfo> scopes) {
        this.scopes = scopes;
    }
}
