/*
 * Wraps a native method that decrypts the named file and returns its bytes, turning a null name or
 * an empty result into a null return after logging an error with code "8009". getInstance creates
 * one shared instance on first call and returns it afterwards.
 */
package com.pririrex.softwareupdate;

import com.pririrex.vvlogger.VVLogger;

public class SWUComponentFileReader
{

  public static final String TAG = "SW_UPDATER";

  public static final VVLogger VV_LOGGER = new VVLogger();

  public static SWUComponentFileReader swuCompFileReader = null;

  public static SWUComponentFileReader getInstance()
  {
    if (swuCompFileReader == null)
    {
      swuCompFileReader = new SWUComponentFileReader();
    }
    return swuCompFileReader;
  }

  public byte[] decryptData(final String fileName)
  {
    if (fileName == null)
    {
      VV_LOGGER.logError(TAG, "decryptData: fileName is null", "8009");

      return null;
    }

    // The native call is made only after the null check, so it always receives a name.
    byte[] decryptedData = decryptDataNative(fileName);

    // A zero-length result from the native side is treated as a failed decryption.
    if (decryptedData.length <= 0)
    {
      VV_LOGGER.logError(TAG, "decryptData: failed to decrypt data", "8009");

      return null;
    }

    return decryptedData;
  }

  public native byte[] decryptDataNative(String fileName);

}
