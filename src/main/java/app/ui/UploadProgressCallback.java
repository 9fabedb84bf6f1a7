package app.ui;

/**
 * Receives the progress and error reports of a package upload.
 */
public interface UploadProgressCallback {
    void progressUploadCb(String actionStatus, int progress);
}
