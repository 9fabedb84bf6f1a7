/*
 * Stand-in for the app's native library: the test mode's native calls. A command goes to the
 * device session; serial output is kept while its mode is on; a message goes to the web socket
 * server's clients. Each test mode command that reaches the library is kept with its answer.
 */
package com.pririrex.nativestub;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.pririrex.m2490monitor.testservice.TestCommandDispatcher")
public class ShadowTestCommandDispatcher {

    private static final List<String> testModeCommands = new ArrayList<>();
    private static Object application;

    @Implementation
    protected boolean executeTestModeCommand(String value) {
        NativeRun.check();
        boolean ran = NativeSession.executeTestModeCommand(value);
        synchronized (testModeCommands) {
            kept().add(value + (ran ? " ran" : " refused"));
        }
        return ran;
    }

    /** The test mode commands of this run, each as "command ran" or "command refused". */
    public static List<String> testModeCommands() {
        synchronized (testModeCommands) {
            return new ArrayList<>(kept());
        }
    }

    private static List<String> kept() {
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            testModeCommands.clear();
        }
        return testModeCommands;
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
