package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Class holding scope constants used by the api.
 */
@KeepForSdk
@ShowFirstParty
public class ApiScopes {

    /**
     * Scope constant for first party access to Games.
     */
    @KeepForSdk
    public static final String firstPartyScope = "https://www.googleapis.com/auth/games.firstparty";
}
