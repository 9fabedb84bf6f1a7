/*
 * Stand-in for the app's native library: VVLogger's native log calls, kept in NativeLog's file.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "com.pririrex.vvlogger.VVLogger")
public class ShadowVVLogger {

    @Implementation
    protected static int initializeLogging(String logDir) {
        NativeRun.check();
        return NativeLog.initialize(logDir);
    }

    @Implementation
    protected static void vvCollectAllLogs(String outputDir, int option, int count) {
        NativeRun.check();
        NativeLog.collect(outputDir, count);
    }

    @Implementation
    protected static void vvClearLogs() {
        NativeRun.check();
        NativeLog.clear();
    }

    @Implementation
    protected static void vvLog(int messageType, String callerID, String errorStatement) {
        NativeRun.check();
        NativeLog.write(messageType, callerID, errorStatement, null);
    }

    @Implementation
    protected void vvLogPerDesign(String callerID, int messageType, String message) {
        NativeRun.check();
        NativeLog.write(5, callerID, message, String.valueOf(messageType));
    }

    @Implementation
    protected static void vvLogErrorCode(int messageType, String callerID, String errorStatement, String errorCode) {
        NativeRun.check();
        NativeLog.write(messageType, callerID, errorStatement, errorCode);
    }

    @Resetter
    public static void reset() {
        NativeLog.reset();
    }
}
