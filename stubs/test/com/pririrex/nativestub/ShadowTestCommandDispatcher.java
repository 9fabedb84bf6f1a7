/*
 * Stand-in for the app's native library: the test mode's native calls. A command goes to the
 * device session; serial output is kept while its mode is on; a message goes to the web socket
 * server's clients.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.pririrex.m2490monitor.testservice.TestCommandDispatcher")
public class ShadowTestCommandDispatcher {

    @Implementation
    protected boolean executeTestModeCommand(String value) {
        NativeRun.check();
        return NativeSession.executeTestModeCommand(value);
    }

    @Implementation
    protected boolean startSerialOutputMode(String value) {
        NativeRun.check();
        return NativeSession.startSerialOutput(value);
    }

    @Implementation
    protected boolean stopSerialOutputMode() {
        NativeRun.check();
        return NativeSession.stopSerialOutput();
    }

    @Implementation
    protected void logSerialOutput(String output) {
        NativeRun.check();
        NativeSession.logSerialOutput(output);
    }

    @Implementation
    protected boolean sendMsgToWebSocketClient(String msg) {
        NativeRun.check();
        return NativeSession.sendToWebSocketClients(msg);
    }
}
