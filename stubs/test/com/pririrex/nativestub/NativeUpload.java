/*
 * Stand-in for the app's native library: its side of the network upload. The library waits for
 * the upload of what the device session read; the Java side tells it each chunk's outcome
 * (NWProxy.updateUploadStatus) or ends the wait (ServiceController.cancelNetworkUploadWait).
 */
package com.pririrex.nativestub;

public final class NativeUpload {

    private static boolean waiting = true;
    private static boolean lastChunkComplete;
    private static short lastError;
    private static String directory;

    private NativeUpload() {
    }

    static synchronized void status(boolean chunkComplete, short errorCode, String fileDirectory) {
        lastChunkComplete = chunkComplete;
        lastError = errorCode;
        directory = fileDirectory;
        // a failed or finished upload ends the wait as well
        waiting = waiting && chunkComplete && errorCode == 0;
    }

    static synchronized void cancelWait(boolean fullCriticalWait, short statusData, String basePath) {
        lastError = statusData;
        directory = basePath;
        waiting = false;
    }

    /** Whether the session still waits for the upload. */
    public static boolean isWaiting() {
        NativeRun.check();
        synchronized (NativeUpload.class) {
            return waiting;
        }
    }

    /** The last outcome that the Java side reported: "complete" or "incomplete", and its code. */
    public static String lastStatus() {
        NativeRun.check();
        synchronized (NativeUpload.class) {
            return (lastChunkComplete ? "complete" : "incomplete") + " " + lastError + " " + directory;
        }
    }

    static synchronized void reset() {
        waiting = true;
        lastChunkComplete = false;
        lastError = 0;
        directory = null;
    }
}
