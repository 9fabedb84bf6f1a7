/*
 * Stand-in for the app's native library: BTAdapter's native calls. initialize hands the library
 * the adapter through which it talks to the reader; reverseCallBack gives it the outcome of a
 * connection that it asked for.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.pririrex.bluetoothadapter.BTAdapter")
public class ShadowBTAdapter {

    @RealObject
    private Object realAdapter;

    @Implementation
    protected int initialize() {
        NativeRun.check();
        return NativeSession.registerBluetoothAdapter(realAdapter);
    }

    @Implementation
    protected void reverseCallBack(int resultCode) {
        NativeRun.check();
        NativeSession.bluetoothConnected(resultCode);
    }
}
