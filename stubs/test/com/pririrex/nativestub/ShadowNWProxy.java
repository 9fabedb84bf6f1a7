/*
 * Stand-in for the app's native library: NWProxy's native upload status report, kept by
 * NativeUpload.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.pririrex.networkadapter.NWProxy")
public class ShadowNWProxy {

    @Implementation
    protected void updateUploadStatus(boolean isChunkUploadComplete, short errCode, String fileDirectory) {
        NativeRun.check();
        NativeUpload.status(isChunkUploadComplete, errCode, fileDirectory);
    }
}
