/*
 * Stand-in for the hardware that the app's native library reaches: the Bluetooth reader (RF head)
 * and the implanted device in its range. This machine has neither, so nothing is attached until a
 * test attaches it, or a run names it in system properties: nativestub.reader=<serial> and
 * nativestub.implant=<model>:<sub-model>:<device id>:<type>:<serial>. The native stand-in
 * (NativeSession) finds only what is attached here.
 */
package com.pririrex.nativestub;

public final class NativeDevice {

    /** The reader: its serial number, or null when no reader is in reach. */
    private static String readerSerial;

    /** The implanted device in the reader's range, or null when there is none. */
    private static Implant implant;

    /** An implanted device: its identity as auto ID reports it, and the data it holds. */
    public static final class Implant {
        public final String model;
        public final String subModel;
        public final String deviceId;
        public final String type;
        public final String serial;
        public final byte[] data;

        public Implant(String model, String subModel, String deviceId, String type, String serial, byte[] data) {
            this.model = model;
            this.subModel = subModel;
            this.deviceId = deviceId;
            this.type = type;
            this.serial = serial;
            this.data = data;
        }
    }

    /** The firmware version last written to the reader: major, minor and platform, or null. */
    private static int[] readerFirmware;

    private NativeDevice() {
    }

    public static void attachReader(String serial) {
        NativeRun.check();
        synchronized (NativeDevice.class) {
            readerSerial = serial;
        }
    }

    public static void attachImplant(Implant device) {
        NativeRun.check();
        synchronized (NativeDevice.class) {
            implant = device;
        }
    }

    static synchronized void firmwareWritten(int major, int minor, int platformId) {
        readerFirmware = new int[] {major, minor, platformId};
    }

    /** The firmware version last written to the reader: major, minor and platform, or null. */
    public static int[] readerFirmware() {
        NativeRun.check();
        synchronized (NativeDevice.class) {
            return readerFirmware == null ? null : readerFirmware.clone();
        }
    }

    static synchronized String readerSerial() {
        return readerSerial;
    }

    static synchronized Implant implant() {
        return readerSerial == null ? null : implant;
    }

    /** Starts each run with what its system properties name. */
    static synchronized void reset() {
        readerSerial = System.getProperty("nativestub.reader");
        String[] named = System.getProperty("nativestub.implant", "").split(":");
        implant = named.length == 5 ? new Implant(named[0], named[1], named[2], named[3], named[4], new byte[0]) : null;
        readerFirmware = null;
    }
}
