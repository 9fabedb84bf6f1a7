/*
 * Stand-in for the app's native library (the telemetry session it runs): the library itself is
 * not in the project and can't be had. It keeps the session's state, finds what NativeDevice has
 * attached, and calls the Java side back from its own thread, as the library does: the service's
 * svc_* callbacks, the web socket close status, and the in-memory file that an interrogation
 * fills. The shadows in this package route the Java classes' native methods here.
 */
package com.pririrex.nativestub;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class NativeSession {

    static final String AUTOID_TAG = "AutoID";
    static final String AUTO_ID_CANCELLED = "AUTO_ID_CANCELLED";
    static final String NO_DEVICE_FOUND = "ERROR_AUTO_ID_NO_DEVICE_FOUND";
    static final String NO_AFFILIATION = "ERROR_AUTO_ID_DEVICE_FOUND_NO_AFFILIATION";
    static final String BLUETOOTH_LOST = "ERROR_AUTOID_BLUETOOTHLOST";
    static final String CREDENTIALS_FILE = "vt_credentials.txt";
    static final String CERTIFICATE_FILE = "vt_certificate.txt";
    /** How long the reader searches for a device before auto ID answers. */
    static final long SEARCH_MILLIS = 500;

    private static ExecutorService thread;
    private static Object controller;
    private static boolean initialized;
    private static boolean tcRunning;
    private static boolean autoIdRunning;
    private static boolean autoIdCancelled;
    private static boolean deviceAppRunning;
    private static boolean closeObserverRegistered;
    private static DeviceSessionServer server;
    private static Object memoryFile;
    private static Integer lastConnectResult;
    private static final List<String> serialOutput = new ArrayList<>();
    private static boolean serialOutputOn;

    private NativeSession() {
    }

    private static synchronized ExecutorService thread() {
        if (thread == null) {
            thread = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "native-session");
                t.setDaemon(true);
                return t;
            });
        }
        return thread;
    }

    /** Calls a callback of the Java object from the session's thread. */
    static void callBack(Object target, String method, ClassParameter<?>... args) {
        if (target == null) {
            return;
        }
        thread().execute(() -> ReflectionHelpers.callInstanceMethod(target, method, args));
    }

    static synchronized void initialize() {
        initialized = true;
    }

    static synchronized void setController(Object serviceController) {
        controller = serviceController;
    }

    // ----- the TC (telemetry communication) service: the link to the reader -----

    static synchronized void startTCService(Object serviceController) {
        controller = serviceController;
        tcRunning = initialized && NativeDevice.readerSerial() != null;
        callBack(serviceController, "svc_startTCCB", ClassParameter.from(boolean.class, tcRunning));
    }

    static synchronized void stopTCService() {
        tcRunning = false;
        deviceAppRunning = false;
    }

    static synchronized byte[] readerSerial(String deviceType) {
        String serial = NativeDevice.readerSerial();
        return serial == null || deviceType == null ? new byte[0] : serial.getBytes();
    }

    // ----- auto ID: the reader looks for the implanted device -----

    static synchronized boolean startAutoId(Object serviceController, String[] affiliatedDevices) {
        controller = serviceController;
        if (!tcRunning || autoIdRunning) {
            return false;
        }
        autoIdRunning = true;
        autoIdCancelled = false;
        List<String> affiliated = affiliatedDevices == null ? new ArrayList<>() : Arrays.asList(affiliatedDevices);
        thread().execute(() -> {
            if (!sleep(SEARCH_MILLIS)) {
                return;
            }
            String details;
            synchronized (NativeSession.class) {
                autoIdRunning = false;
                NativeDevice.Implant device = NativeDevice.implant();
                if (autoIdCancelled) {
                    details = AUTO_ID_CANCELLED;
                } else if (!tcRunning || NativeDevice.readerSerial() == null) {
                    details = BLUETOOTH_LOST;
                } else if (device == null) {
                    details = NO_DEVICE_FOUND;
                } else if (!affiliated.contains(device.serial)) {
                    details = NO_AFFILIATION;
                } else {
                    details = AUTOID_TAG + ":" + device.model + ":" + device.subModel + ":" + device.deviceId
                            + ":" + device.type;
                }
            }
            ReflectionHelpers.callInstanceMethod(serviceController, "svc_startAutoIDCB",
                    ClassParameter.from(byte[].class, details.getBytes()));
        });
        return true;
    }

    static synchronized boolean cancelAutoId() {
        if (!autoIdRunning) {
            return false;
        }
        autoIdCancelled = true;
        return true;
    }

    // ----- the device app: the session with the implanted device -----

    static synchronized boolean startDeviceApp(Object serviceController, String deviceType, String modelId,
            String deviceId, String basePath) {
        controller = serviceController;
        if (deviceType == null || modelId == null || deviceId == null || basePath == null) {
            return false;
        }
        NativeDevice.Implant device = NativeDevice.implant();
        deviceAppRunning = tcRunning && device != null && deviceType.equals(device.type)
                && parseHex(deviceId) == parseHex(device.deviceId);
        callBack(serviceController, "svc_startDevAppCB", ClassParameter.from(boolean.class, deviceAppRunning));
        return true;
    }

    private static long parseHex(String id) {
        try {
            return Long.parseLong(id.startsWith("0x") ? id.substring(2) : id, 16);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static synchronized void resetDeviceApps() {
        deviceAppRunning = false;
    }

    static void stopAllServices() {
        stopTCService();
        stopWebSocketServer();
    }

    // ----- the device-side web socket server -----

    static boolean startWebSocketService(Object serviceController, String basePath) {
        DeviceSessionServer started;
        synchronized (NativeSession.class) {
            controller = serviceController;
            if (basePath == null) {
                return false;
            }
            if (server == null) {
                server = new DeviceSessionServer();
            }
            started = server;
        }
        boolean up = started.startAndWait();
        callBack(serviceController, "svc_startWebsocketCB", ClassParameter.from(boolean.class, up));
        return up;
    }

    static void stopWebSocketServer() {
        DeviceSessionServer running;
        synchronized (NativeSession.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.shutdown();
        }
    }

    /** The address of the running web socket server, or null when none runs. */
    public static String webSocketUri() {
        NativeRun.check();
        synchronized (NativeSession.class) {
            return server == null ? null : server.uri();
        }
    }

    static synchronized void registerCloseObserver() {
        closeObserverRegistered = true;
    }

    /** Called by the server when a client's connection has closed. */
    static void clientClosed() {
        Object target;
        synchronized (NativeSession.class) {
            target = closeObserverRegistered ? controller : null;
        }
        callBack(target, "svc_geWebSocketCloseStatusCb", ClassParameter.from(boolean.class, true));
    }

    static synchronized boolean sendToWebSocketClients(String message) {
        return server != null && message != null && server.sendToAll(message);
    }

    // ----- the in-memory file (MemoryFileOperation) that an interrogation fills -----

    static synchronized void registerMemoryFile(Object memoryFileOperation) {
        memoryFile = memoryFileOperation;
    }

    /**
     * Reads the implanted device into the in-memory file; false when no device is in reach or the
     * file can't take its data.
     */
    static boolean interrogate() {
        NativeDevice.Implant device = NativeDevice.implant();
        Object file;
        synchronized (NativeSession.class) {
            file = memoryFile;
        }
        if (device == null) {
            return false;
        }
        if (file == null || device.data == null) {
            return true;
        }
        try {
            ReflectionHelpers.callInstanceMethod(file, "createFile");
            int written = ReflectionHelpers.callInstanceMethod(file, "writeFile",
                    ClassParameter.from(byte[].class, device.data),
                    ClassParameter.from(int.class, device.data.length));
            return written == device.data.length;
        } catch (RuntimeException e) {
            return false;
        }
    }

    // ----- files that the library reads under the base path -----

    static byte[] readFile(String basePath, String name) {
        return basePath == null || name == null ? null : readFile(new File(basePath, name));
    }

    static byte[] readFile(File f) {
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    // ----- the Bluetooth adapter through which the library talks to the reader -----

    static int registerBluetoothAdapter(Object adapter) {
        return adapter == null ? -1 : 0;
    }

    static synchronized void bluetoothConnected(int resultCode) {
        lastConnectResult = resultCode;
    }

    /** The result code of the last connection that BTAdapter reported back, or null. */
    public static Integer lastConnectResult() {
        NativeRun.check();
        synchronized (NativeSession.class) {
            return lastConnectResult;
        }
    }

    // ----- the test mode -----

    /** A test mode command goes to the device: it runs only while the device app's session is up. */
    static synchronized boolean executeTestModeCommand(String command) {
        return deviceAppRunning && command != null && !command.trim().isEmpty();
    }

    static synchronized boolean startSerialOutput(String mode) {
        if (mode == null || serialOutputOn) {
            return false;
        }
        serialOutputOn = true;
        return true;
    }

    static synchronized boolean stopSerialOutput() {
        boolean wasOn = serialOutputOn;
        serialOutputOn = false;
        return wasOn;
    }

    static synchronized void logSerialOutput(String line) {
        if (serialOutputOn && line != null) {
            serialOutput.add(line);
        }
    }

    /** The serial output kept while serial output mode was on. */
    public static List<String> serialOutput() {
        NativeRun.check();
        synchronized (NativeSession.class) {
            return new ArrayList<>(serialOutput);
        }
    }

    /** Sleeps; false when the session ended meanwhile. */
    private static boolean sleep(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }

    /** Ends the session: the server stops and the callback thread ends. */
    static void reset() {
        ExecutorService old;
        DeviceSessionServer running;
        synchronized (NativeSession.class) {
            running = server;
            server = null;
            old = thread;
            thread = null;
            controller = null;
            initialized = false;
            tcRunning = false;
            autoIdRunning = false;
            autoIdCancelled = false;
            deviceAppRunning = false;
            closeObserverRegistered = false;
            memoryFile = null;
            lastConnectResult = null;
            serialOutput.clear();
            serialOutputOn = false;
        }
        if (running != null) {
            running.shutdown();
        }
        if (old != null) {
            old.shutdownNow();
            try {
                old.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
