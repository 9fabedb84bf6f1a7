package app.ui;

import java.util.Comparator;

/**
 * Orders scopes by their URI.
 */
public final class ScopeComparator implements Comparator<AccountInfo> {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    private ScopeComparator() {
    }

    @Override
    public int compare(AccountInfo first, AccountInfo second) {
        return first.getScopeUri().compareTo(second.getScopeUri());
    }
}
