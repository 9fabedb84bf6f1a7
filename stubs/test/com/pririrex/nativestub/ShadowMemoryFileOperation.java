/*
 * Stand-in for the app's native library: MemoryFileOperation.initialize hands the library the
 * object through which it writes what it reads from the device into the in-memory file.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.pririrex.filememory.MemoryFileOperation")
public class ShadowMemoryFileOperation {

    @RealObject
    private Object realOperation;

    @Implementation
    protected int initialize() {
        NativeRun.check();
        NativeSession.registerMemoryFile(realOperation);
        return 0;
    }
}
