/*
 * Maps each trace event kind to a fixed short id, which is read through ShortValueSource's
 * getValue and dispatch. Ids 100 to 141 run consecutively in declaration order, and the last three
 * constants use separate hexadecimal ids.
 */
package com.pririrex.bluetoothadapter;

import app.ui.ShortValueSource;

/**
 * Enum that helps to map the trace event type.
 */
public enum TraceEventType implements ShortValueSource {
    TRACE_UPDATE_START(100),
    TRACE_UPDATE_FINISH(101),
    TRACE_TASK_STARTED(102),
    TRACE_TASK_CLOSED(103),
    TRACE_SERVER_OPENED(104),
    TRACE_SERVER_CLOSED(105),
    TRACE_ENCRYPT(106),
    TRACE_DECRYPT(107),
    TRACE_CONNECT(108),
    TRACE_DISCONNECT(109),
    TRACE_AT_COMMAND(110),
    TRACE_STAT(111),
    TRACE_OPEN(112),
    TRACE_BOOT(113),
    TRACE_EXEC(114),
    TRACE_FORK(115),
    TRACE_UPDATE_MODE_REQUESTED(116),
    TRACE_AUTHENTICATION_SUCCESS(117),
    TRACE_AUTHENTICATION_FAILURE(118),
    TRACE_VALIDATE_FIRMWARE_SUCCESS(119),
    TRACE_VALIDATE_FIRMWARE_FAILURE(120),
    TRACE_CRITICAL_ERROR(121),
    TRACE_IMPLANTABLE_IDENTIFICATION(122),
    TRACE_IMPLANTABLE_SESSION_OPEN(123),
    TRACE_IMPLANTABLE_SESSION_CLOSE(124),
    TRACE_CLIENT_CONNECTED(125),
    TRACE_CLIENT_DISCONNECTED(126),
    TRACE_CPU_USAGE(127),
    TRACE_STACK_TRACE(128),
    TRACE_LOG(129),
    TRACE_KERNEL_MODULE_LOAD(130),
    TRACE_KERNEL_MODULE_UNLOAD(131),
    TRACE_KILL(132),
    TRACE_MOUNT(133),
    TRACE_DEBUG_PROCESS(134),
    TRACE_RENAME(135),
    TRACE_SOCKET(136),
    TRACE_UNLINK(137),
    TRACE_EXIT(138),
    TRACE_SHARED_LIBRARY_LOADED(139),
    TRACE_MAP_MEMORY(140),
    TRACE_SYMBOL_LOADED(141),
    /**
     * These ids leave the consecutive run, so id minus 100 equals the ordinal only for the
     * constants above this line.
     */
    TRACE_CONNECTING_DEVICE(0x3F8E),
    TRACE_DETECTED_DEVICE(0x4A53),
    TRACE_OS_INFORMATION(0x5971);

    public final short mId;

    TraceEventType(int id) {
        // The cast keeps the low 16 bits; every id declared here is below 32768, so each stays a
        // positive short unchanged.
        this.mId = (short)id;
    }

    @Override
    public short getValue() {
        return this.mId;
    }

    /**
     * The id is the only value the constant holds, so every code reads it.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        // The args are ignored and the short comes back boxed as a Short.
        return getValue();
    }
}
