/*
 * Stand-in for the app's native library: ServiceController's native methods, run by NativeSession
 * (the telemetry session, its web socket server and the devices that NativeDevice attaches).
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.pririrex.servicecontroller.ServiceController")
public class ShadowServiceController {

    @RealObject
    private Object realController;

    @Implementation
    protected static void initializeJniEnvironment() {
        NativeRun.check();
        NativeSession.initialize();
    }

    @Implementation
    protected static byte[] getRFHeadSerialNumber(String deviceType, String basePath) {
        NativeRun.check();
        return NativeSession.readerSerial(deviceType);
    }

    @Implementation
    protected boolean startAutoId(String[] affiliatedDevices) {
        NativeRun.check();
        return NativeSession.startAutoId(realController, affiliatedDevices);
    }

    @Implementation
    protected boolean startDeviceApp(String deviceType, String modelId, String subModelId, String deviceId,
            String manifestData, String basePath, long networkTimeDiff) {
        NativeRun.check();
        return NativeSession.startDeviceApp(realController, deviceType, modelId, deviceId, basePath);
    }

    @Implementation
    protected boolean cancelAutoId() {
        NativeRun.check();
        return NativeSession.cancelAutoId();
    }

    @Implementation
    protected boolean startWebSocketService(String basePath) {
        NativeRun.check();
        return NativeSession.startWebSocketService(realController, basePath);
    }

    @Implementation
    protected void startTCService() {
        NativeRun.check();
        NativeSession.startTCService(realController);
    }

    @Implementation
    protected static void stopTCService() {
        NativeRun.check();
        NativeSession.stopTCService();
    }

    @Implementation
    protected void resetDeviceApps(String libraryPath) {
        NativeRun.check();
        NativeSession.setController(realController);
        NativeSession.resetDeviceApps();
    }

    @Implementation
    protected void cancelNetworkUploadWait(boolean fullCriticalWait, short statusData, String basePath) {
        NativeRun.check();
        NativeSession.setController(realController);
        NativeUpload.cancelWait(fullCriticalWait, statusData, basePath);
    }

    @Implementation
    protected void stopAllServices() {
        NativeRun.check();
        NativeSession.stopAllServices();
    }

    @Implementation
    protected static void registerWebSocketStatusObserver() {
        NativeRun.check();
        NativeSession.registerCloseObserver();
    }

    @Implementation
    protected static byte[] getCarelinkCredentials(String basePath) {
        NativeRun.check();
        return NativeSession.readFile(basePath, NativeSession.CREDENTIALS_FILE);
    }

    @Implementation
    protected static byte[] getCarelinkCertificate(String basePath) {
        NativeRun.check();
        return NativeSession.readFile(basePath, NativeSession.CERTIFICATE_FILE);
    }
}
