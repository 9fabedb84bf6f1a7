/*
 * Stand-in for the app's native library: the lowest level that its log keeps.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "app.ui.LoggingCommands")
public class ShadowLoggingCommands {

    @Implementation
    protected static void vvChangeLogLevelMin(int level) {
        NativeRun.check();
        NativeLog.setLowestKept(level);
    }
}
