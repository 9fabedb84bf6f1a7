/*
 * Callback for background-state changes, plus a numeric-key dispatch entry point.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface BackgroundListener {
    Object dispatch(int i, Object... objArr);

    @KeepForSdk
    void onBackgroundStateChanged(boolean z);
}
