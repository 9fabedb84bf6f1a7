/*
 * Tracks cellular signal strength through TelephonyManager and logs whether it is low. A single
 * shared instance is created on request from a Context. Its constructor registers a
 * SignalStrengthListener for signal-strength updates and records the data network type. Static
 * selectors store the GSM flag, the signal value and the EVDO value into an instance. The check
 * selector reads them and returns whether the signal counts as low, and the stop selector
 * unregisters the listener.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pririrex.vvlogger.VVLogger;

public class SignalStrengthMonitor {
    public static final String logTag = "NW_ADAPTER";
    public static final VVLogger logger = new VVLogger();

    public TelephonyManager telephonyManager;
    public PhoneStateListener phoneListener;
    public boolean isGsm;
    public int signalDbm;
    public int evdoDbm;
    public int networkType;
    /**
     * Created on the first request through static remainder 9 and reused after that, so the first
     * caller's Context decides the TelephonyManager.
     */
    public static SignalStrengthMonitor instance = null;

    private Object dispatchSignal(int n, Object... array){
        final int n2 = n %= (0xb0918c43 ^ DispatchKey.value());
        // b stays null on the stop path, so stopping returns null rather than a Boolean.
        Boolean b = null;
        if (n2 != 1) {
            if (n2 != 2) {
                return null;
            }
            if (this.phoneListener != null && this.telephonyManager != null) {
                // Mask 0 is LISTEN_NONE and ends all updates to this listener; the instance itself
                // stays.
                this.telephonyManager.listen(this.phoneListener, 0);
            }
        }
        else {
            SignalStrengthMonitor.logger.logInfo("NW_ADAPTER", "Cellular Strength is : " + this.signalDbm + " dBm");
            // Starts as true and becomes false only when no low-signal branch leaves the labeled
            // block early; every warning breaks out with true kept.
            b = true;
            lowSignal: {
                if (this.isGsm) {
                    // For GSM, any stored value of 2 or less counts as low: 2 returns true, 3
                    // returns false.
                    if (this.signalDbm <= 2) {
                        SignalStrengthMonitor.logger.logWarn("NW_ADAPTER", "Low GSM Cellular Signal");
                        break lowSignal;
                    }
                }
                else {
                    final int networkType = this.networkType;
                    // 4 is NETWORK_TYPE_CDMA; 5, 6 and 12 are NETWORK_TYPE_EVDO_0, EVDO_A and
                    // EVDO_B.
                    if (networkType == 4) {
                        // Strictly below -100: -101 is low, -100 is not.
                        if (this.signalDbm < -100) {
                            SignalStrengthMonitor.logger.logWarn("NW_ADAPTER", "Low CDMA Cellular Signal");
                            break lowSignal;
                        }
                    }
                    else if (networkType != 5 && networkType != 6 && networkType != 12) {
                        // Other network types only log and fall through to false.
                        SignalStrengthMonitor.logger.logInfo("NW_ADAPTER", "Network type for which signal strength not found : " + this.networkType);
                    }
                    else {
                        SignalStrengthMonitor.logger.logInfo("NW_ADAPTER", "Cellular EVDO signal strength is " + this.evdoDbm + "dBm");
                        // Strictly below -105: -106 is low, -105 is not.
                        if (this.evdoDbm < -105) {
                            SignalStrengthMonitor.logger.logWarn("NW_ADAPTER", "Low EVDO Cellular Signal");
                            break lowSignal;
                        }
                    }
                }
                b = false;
            }
        }
        return b;
    }

    public Object dispatch(int n, Object... array){
        return dispatchSignal(n, array);
    }

    public static Object dispatchStatic(int n, Object... array){
        final int n2 = n %= (0xb0918c43 ^ DispatchKey.value());
        switch (n2) {
            case 5:
                return SignalStrengthMonitor.logger;
            case 6:
                final SignalStrengthMonitor signalStrengthMonitor = (SignalStrengthMonitor) array[0];
                final int intValue = (int) array[1];
                // The assignment's value is returned boxed, so setters return what they stored.
                return signalStrengthMonitor.signalDbm = intValue;
            case 7:
                final SignalStrengthMonitor signalStrengthMonitor2 = (SignalStrengthMonitor) array[0];
                final boolean booleanValue = (boolean) array[1];
                return signalStrengthMonitor2.isGsm = booleanValue;
            case 8:
                final SignalStrengthMonitor signalStrengthMonitor3 = (SignalStrengthMonitor) array[0];
                final int intValue2 = (int) array[1];
                return signalStrengthMonitor3.evdoDbm = intValue2;
            case 9:
                final Context context = (Context) array[0];
                if (SignalStrengthMonitor.instance == null) {
                    SignalStrengthMonitor.logger.logInfo("NW_ADAPTER", "Cellular Strength - new signal strength listener");
                    SignalStrengthMonitor.instance = new SignalStrengthMonitor(context);
                }
                return SignalStrengthMonitor.instance;
        }
        return null;
    }

    public SignalStrengthMonitor(Context context) {
        this.isGsm = false;
        this.signalDbm = 0;
        this.evdoDbm = 0;
        this.networkType = 0;
        this.phoneListener = new SignalStrengthListener(this);
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (this.phoneListener != null && this.telephonyManager != null) {
            // 256 is LISTEN_SIGNAL_STRENGTHS; without a TelephonyManager nothing is registered and
            // networkType stays 0.
            this.telephonyManager.listen(this.phoneListener, 256);
            // API 30 and later read the data network type; older releases use getNetworkType.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                this.networkType = this.telephonyManager.getDataNetworkType();
            } else {
                this.networkType = this.telephonyManager.getNetworkType();
            }
        }
    }
}
