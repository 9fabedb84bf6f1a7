package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Holds a canary string that is kept through shrinking.
 */
@KeepForSdk
public final class ProguardCanary {
    /**
     * Annotated so shrinking keeps this field and its exact name.
     */
    @KeepForSdk
    public static final String PROGUARD_CANARY = "gms_proguard_canary";
}
