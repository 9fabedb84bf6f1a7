/*
 * Android service that, on its start path, logs a message and registers a receiver for the
 * VV_CUSTOM_EVENT broadcast, unregistering it in onDestroy. Both lifecycle callbacks pass an
 * integer code to dispatchService, whose remainder modulo a key-derived value picks the branch;
 * receiverRegistered is shared with onDestroy.
 */
package app.ui;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.pririrex.vvlogger.VVLogger;

public class TestService extends Service {
    public BroadcastReceiver eventReceiver;
    public boolean receiverRegistered;
    public static final String tag = "VirtualVega:TestService";
    public static final VVLogger logger = new VVLogger();

    public TestService() {
        this.eventReceiver = new TestCommandReceiver();
    }

    private Object dispatchService(int n, Object... array){
        Object o = null;
        // Remainder 4 runs the start logic; 3 and every other remainder return null.
        final int n2 = n % (0xb0918c43 ^ DispatchKey.value());
        if (n2 == 3) {
            final Intent intent = (Intent) array[0];
            return null;
        }
        if (n2 != 4) {
            return null;
        }
        final Intent intent = (Intent) array[0];
        final int intValue = (int) array[1];
        final int intValue2 = (int) array[2];
        TestService.logger.logInfo("VirtualVega:TestService", "TestService is started.");
        final IntentFilter intentFilter = new IntentFilter("VV_CUSTOM_EVENT");
        // Registers on the first start command only; onDestroy unregisters it.
        if (!this.receiverRegistered) {
            this.registerReceiver(this.eventReceiver, intentFilter);
            this.receiverRegistered = true;
        }
        // 2 is Android's START_NOT_STICKY: a killed service is not recreated unless start intents
        // are pending.
        final int n3 = 2;
        o = n3;
        return o;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder)dispatchService(192641, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int n, int n2) {
        return (int)dispatchService(221064, intent, n, n2);
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered makes Android throw
        // IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(eventReceiver);
        }
        super.onDestroy();
    }

    /**
     * Exposes the same code-based dispatch to callers outside the class.
     */
    public Object dispatch(int n, Object... array){
        return dispatchService(n, array);
    }
}
