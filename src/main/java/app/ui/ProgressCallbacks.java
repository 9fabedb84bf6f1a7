package app.ui;

/**
 * Receives the reports of the server jobs: package upload progress and the affiliated-device list.
 */
public interface ProgressCallbacks extends UploadProgressCallback {
    void progressAffilDevErrorCb(String errorMsg, int errorCode);

    void progressAffilDevSuccessCb(String[] responseBuff);
}
