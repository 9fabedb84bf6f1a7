/*
 * Stand-in for the app's native library: SWUComponentFileReader.decryptDataNative. The library
 * decrypts the component files it ships; its key is not in the project, so the stand-in reads the
 * file that a run provides at that path as it stands. A missing or unreadable file gives an empty
 * array, which the Java side reports as a failed decryption.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(className = "com.pririrex.softwareupdate.SWUComponentFileReader")
public class ShadowSWUComponentFileReader {

    @Implementation
    protected byte[] decryptDataNative(String fileName) {
        NativeRun.check();
        byte[] data = fileName == null ? null : NativeSession.readFile(new File(fileName));
        return data == null ? new byte[0] : data;
    }
}
