package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Marked with KeepForSdk so these names stay available to SDK code.
 */
@KeepForSdk
public interface LimitConstants {
    @KeepForSdk
    public static final int CODE_SEVEN = 7;

    @KeepForSdk
    public static final int CODE_EIGHT = 8;
}
