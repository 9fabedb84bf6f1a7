/*
 * Countdown timer used by a SelfTest plugin. Ticks do nothing beyond unboxing. On finish it
 * records the failed update check, reads the platform-compatibility result from the plugin and
 * reports it through the plugin. On a failure result it may start a new PlatformCheckTask instead
 * of reporting. All plugin state is read and changed through SelfTest.dispatchStatic.
 */
package app.ui;

import android.os.CountDownTimer;

import com.pririrex.vvlogger.VVLogger;

import org.apache.cordova.PluginResult;
import org.json.JSONObject;

public class UpdateCheckTimer extends CountDownTimer {
    public final SelfTest plugin;

    public Object dispatch(int methodId, Object... arguments) {
        return dispatchTimer(methodId, arguments);
    }
    
    public UpdateCheckTimer(SelfTest plugin, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.plugin = plugin;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dispatchTimer(94743, Long.valueOf(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        dispatchTimer(173692);
    }

    private Object dispatchTimer(int methodId, Object... arguments) {
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                ((VVLogger) SelfTest.dispatchStatic(91589)).logDebug("PGAP_SERVICE_PLUGIN", "AppUpdateTimer onFinish invoked");
                // True is passed to the plugin before the update callback runs.
                SelfTest.dispatchStatic(157910,this.plugin,true);
                // The update-check failure is reported before the compatibility result is
                // examined.
                this.plugin.onUpdateCB("APPLICATION_UPDATE_CHECK_FAILED");
                String result = (String)SelfTest.dispatchStatic(110541, this.plugin);
                // A missing result is reported as an error with code 2316.
                if(result== null) {
                    ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "PhoneGap: Platform Compatibility verify failed due to invalid result", "2316");
                    SelfTest.dispatchStatic(37904, this.plugin, PluginResult.Status.ERROR, Integer.valueOf(2316));
                    return null;
                }
                // Both result comparisons ignore case. A result that matches neither string sends
                // nothing.
                if(result.equalsIgnoreCase("PLATFORM_COMPATIBILITY_CHECK_SUCCEEDED")){
                    ((VVLogger) SelfTest.dispatchStatic(91589)).logInfo("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - succeeded.");
                    SelfTest.dispatchStatic(300033, this.plugin, PluginResult.Status.OK, "PLATFORM_COMPATIBILITY_CHECK_SUCCEEDED");
                }else if(result.equalsIgnoreCase("ERROR_PLATFORM_COMPATIBILITY_CHECK_FAILED")){
                    // On failure, false is passed back through the same call that received true
                    // above.
                    SelfTest.dispatchStatic(157910,this.plugin,false);
                    ((Boolean)SelfTest.dispatchStatic(18960, this.plugin, true)).booleanValue();
                    if((boolean)SelfTest.dispatchStatic(56857,this.plugin)==false){
                        // When the plugin's check returns false, a 15000 ms task with 1000 ms
                        // ticks is stored. The task that gets started is the one read back from
                        // the plugin, not the local t.
                        PlatformCheckTask t = (PlatformCheckTask) SelfTest.dispatchStatic(72649,this.plugin,new PlatformCheckTask(this.plugin, 15000L, 1000L));
                        ((PlatformCheckTask) SelfTest.dispatchStatic(255812,this.plugin)).start();
                        return null;
                    }else{
                        ((VVLogger) SelfTest.dispatchStatic(91589)).logWarn("PGAP_SERVICE_PLUGIN", " Application Self Test Completed - Failed:Platform Compatibility Failed", "0060");
                        // Otherwise an error object with code 60 is built and sent as an ERROR
                        // result. If it is null, the error with code 2316 is sent instead.
                        JSONObject errorResult = (JSONObject) SelfTest.dispatchStatic(192663,this.plugin,"ERROR_PLATFORM_COMPATIBILITY_CHECK_FAILED", Integer.valueOf(60));
                        if(errorResult==null){
                            ((VVLogger) SelfTest.dispatchStatic(91589)).logError("PGAP_SERVICE_PLUGIN", "CheckPlatformCompatibility Thread failed due to invalid jsObject", "2316");
                            SelfTest.dispatchStatic(37904, this.plugin, PluginResult.Status.ERROR, Integer.valueOf(2316));
                            return null;
                        }

                        SelfTest.dispatchStatic(88433, this.plugin, PluginResult.Status.ERROR, errorResult);
                    }
                }
                return null;
            case 3:
                ((Long)arguments[0]).longValue();
                return null;
            default:
                return null;
        }
    }

}
