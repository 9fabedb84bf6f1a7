package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Key names shared with the SDK. KeepForSdk keeps them under these exact names.
 */
@KeepForSdk
public interface AuthConstants {
    /**
     * Key for the auth package name.
     */
    @KeepForSdk
    String AUTH_PACKAGE = "auth_package";
}
