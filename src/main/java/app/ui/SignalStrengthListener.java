/*
 * Receives signal-strength callbacks from the telephony framework and forwards the readings to a
 * SignalStrengthMonitor. Each callback goes through dispatch, which logs each reading and passes
 * it with the host to the monitor's static dispatcher. It then passes a flag that is true for GSM
 * and false otherwise.
 */
package app.ui;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.pririrex.vvlogger.VVLogger;

public class SignalStrengthListener extends PhoneStateListener {

    /**
     * Sent along with every reading, so each static monitor call acts on this instance.
     */
    public final SignalStrengthMonitor host;

    public SignalStrengthListener(SignalStrengthMonitor host) {
        this.host = host;
    }
    @Override
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		dispatch(211588, signalStrength);
	}
	private Object dispatch(int methodId, Object... args) {
		Object result = null;
		switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 2:
			SignalStrength signalStrength = (SignalStrength) args[0];
			// GSM yields one value. Otherwise the CDMA and then the EVDO readings are each logged
			// and passed on. Every monitor result is cast and unboxed, so those calls must not
			// return null.
			if (signalStrength.isGsm()) {
				((VVLogger) SignalStrengthMonitor
						.dispatchStatic(202117)).logDebug(
						"NW_ADAPTER",
						"Cellular GSM signal strength is "
								+ signalStrength.getGsmSignalStrength() + " dBm");
				((Integer) SignalStrengthMonitor.dispatchStatic(
						281068, host,
						signalStrength.getGsmSignalStrength())).intValue();
				((Boolean) SignalStrengthMonitor.dispatchStatic(
						227383, host,
						true)).booleanValue();
			} else {
				((VVLogger) SignalStrengthMonitor
						.dispatchStatic(202117)).logDebug(
						"NW_ADAPTER",
						"Cellular CDMA signal strength is "
								+ signalStrength.getCdmaDbm() + " dBm");
				((Integer) SignalStrengthMonitor.dispatchStatic(
						281068, host,
						signalStrength.getCdmaDbm())).intValue();
				((VVLogger) SignalStrengthMonitor
						.dispatchStatic(202117)).logDebug(
						"NW_ADAPTER",
						"Cellular EVDO signal strength is "
								+ signalStrength.getEvdoDbm() + " dBm");
				((Integer) SignalStrengthMonitor.dispatchStatic(
						72642, host,
						signalStrength.getEvdoDbm())).intValue();
				((Boolean) SignalStrengthMonitor.dispatchStatic(
						227383, host,
						false)).booleanValue();
			}
			break;
		}
		return result;
	}

	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

}
