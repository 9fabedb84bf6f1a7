package com.pririrex.softwareupdate;

/*
 * Utility class to route SoftwareUpdate log output to a serial output writer
 */
public class SoftwareUpdateLogUtils
{
  public static SerialOutputWriter m_serialOutputWriter = null;

  public static interface SerialOutputWriter
  {
    public void writeSerialOutput(String output);
  }

  /*
   * Method to set the serial output writer instance
   */
  public static void setSerialOutputWriter(SerialOutputWriter output)
  {
    // Passing null turns serial output off again.
    m_serialOutputWriter = output;
  }

  /*
   * Wrapper method to write the message to the serial output writer, if one
   * is set.
   */
  public static void logSerialOutput(String message)
  {
    // With no writer set, the message is dropped without any error.
    if (m_serialOutputWriter != null)
    {
      m_serialOutputWriter.writeSerialOutput(message);
    }
  }
}
