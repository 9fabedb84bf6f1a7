/*
 * Stand-in for the app's native library: the library's state lives as long as the app's process.
 * Under Robolectric each test brings up a new application, so the stand-in's state (session,
 * attached devices, upload, log) starts anew when the application changes. Each entry point calls
 * check() before it takes any of the stand-in's locks.
 */
package com.pririrex.nativestub;

import org.robolectric.RuntimeEnvironment;

final class NativeRun {

    private static final Object LOCK = new Object();
    private static Object application;

    private NativeRun() {
    }

    static void check() {
        Object current = RuntimeEnvironment.getApplication();
        synchronized (LOCK) {
            if (current == application) {
                return;
            }
            application = current;
            NativeSession.reset();
            NativeDevice.reset();
            NativeUpload.reset();
            NativeLog.reset();
        }
    }
}
