package app.ui;

import org.apache.cordova.PluginResult;

/**
 * Receives each status result of a running self test.
 */
public interface SelfTestCallback {

    void selfTestResultCb(PluginResult pluginResult);
}
