package app.ui;

import android.os.CountDownTimer;

import com.pririrex.vvlogger.VVLogger;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;

/**
 * Started when the platform compatibility check failed before the update check was done: it
 * waits for the update check, which reports the failure itself and cancels this timer. If the
 * wait runs out first, the timer reports the platform failure to the self test.
 */
public class PlatformCheckTask extends CountDownTimer {
    public final SelfTest plugin;

    public PlatformCheckTask(SelfTest plugin, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.plugin = plugin;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the end of the wait matters.
    }

    @Override
    public void onFinish() {
        ((VVLogger) SelfTest.dispatchStatic(91589)).logWarn("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - Failed:Platform Compatibility Failed", "0060");
        // Cleared first, so an update check that ends later doesn't report the failure again.
        SelfTest.dispatchStatic(72649, this.plugin, null);
        JSONObject errorResult = (JSONObject) SelfTest.dispatchStatic(192663, this.plugin, "ERROR_PLATFORM_COMPATIBILITY_CHECK_FAILED", Integer.valueOf(60));
        if (errorResult == null) {
            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckPlatformCompatibility Thread failed due to invalid jsObject", "2316");
            SelfTest.dispatchStatic(37904, this.plugin, PluginResult.Status.ERROR, Integer.valueOf(2316));
            return;
        }
        SelfTest.dispatchStatic(88433, this.plugin, PluginResult.Status.ERROR, errorResult);
    }
}
