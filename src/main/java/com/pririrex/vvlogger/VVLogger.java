package com.pririrex.vvlogger;

public class VVLogger
{
  public static final String EXCEPTION_NO_INFORMATION = "No information available";

  /**
   * These level codes are passed to the native calls as messageType: ERROR 1, WARN 2, INFO 3,
   * DEBUG 4.
   */
  public static final int INFO_CODE = 3;

  public static final int ERROR_CODE = 1;

  public static final int DEBUG_CODE = 4;

  public static final int WARN_CODE = 2;

  /**
   * Both codes are offsets from the same base: 2314 + 2 = 2316, and GENERAL_RECOVERABLE_ERROR is
   * 2314 + 23 = 2337.
   */
  public static final int CATASTROPHIC_APPLICATION_ERROR = 2314 + 2;

  public static final int GENERAL_RECOVERABLE_ERROR = 2314 + 23;

  // To get the return code from the init call
  public int logInitStatus = -1;

  /**
   * Keeps the native status in logInitStatus so it can be checked later; it stays -1 until this
   * has been called.
   */
  public int initLog(String logDir)
  {

    logInitStatus = initializeLogging(logDir);

    return logInitStatus;

  }

  public static native int initializeLogging(String logDir);

  public static native void vvCollectAllLogs(String outputDir, int option, int count);

  public static native void vvClearLogs();

  /**
   * Prefers the cause's message, then the exception's own message, and never returns null.
   * Example: an exception with message "x" wrapping a cause with no message gives "x"; if neither
   * has a message, the result is EXCEPTION_NO_INFORMATION.
   */
  public String getExceptionMessage(Exception e)
  {
    if (e.getCause() != null)
    {
      String message = e.getCause().getMessage();

      if (message == null)
      {
        message = e.getMessage();
      }

      return message == null ? EXCEPTION_NO_INFORMATION : message;
    }

    if (e.getMessage() == null)
    {
      return EXCEPTION_NO_INFORMATION;
    }

    return e.getMessage();
  }

  /**
   * Determines which of the logging methods is to be called depending on the logCodeType
   * 
   * @param callerID : identifier for the caller
   * @param logCodeType : one of INFO_CODE, ERROR_CODE, WARN_CODE, DEBUG_CODE
   * @param message : what to log
   */
  public void log(String callerID, int logCodeType, String message)
  {
    // Any code other than the four level constants is ignored, and nothing is logged.
    switch (logCodeType)
    {
      case INFO_CODE:
        logInfo(callerID, message);
        break;
      case WARN_CODE:
        logWarn(callerID, message);
        break;
      case ERROR_CODE:
        logError(callerID, message);
        break;
      case DEBUG_CODE:
        logDebug(callerID, message);
        break;
    }
  }

  /**
   * Logs a debug message
   * 
   * @param callerID : identifier for the caller
   * @param message : what to log
   */
  public void logDebug(String callerID, String message)
  {
    vvLog(DEBUG_CODE, callerID, message);
  }

  /**
   * Logs an error message
   * 
   * @param callerID : identifier for the caller
   * @param message : what to log
   */
  public void logError(String callerID, String message)
  {
    vvLog(ERROR_CODE, callerID, message);
  }

  /**
   * Logs an error message
   * 
   * @param callerID : identifier for the caller
   * @param message : what to log
   * @param errorCode : error code to log
   */
  public void logError(String callerID, String message, String errorCode)
  {
    // The error code string goes to vvLogErrorCode along with the level, unlike the two-argument
    // form.
    vvLogErrorCode(ERROR_CODE, callerID, message, errorCode);
  }

  /**
   * Logs an informational message
   * 
   * @param callerID : identifier for the caller
   * @param message : what to log
   */
  public void logInfo(String callerID, String message)
  {
    vvLog(INFO_CODE, callerID, message);
  }

  /**
   * Logs an warning message
   * 
   * @param callerID : identifier for the caller
   * @param message : what to log
   */
  public void logWarn(String callerID, String message)
  {
    vvLog(WARN_CODE, callerID, message);
  }

  /**
   * Logs an warning message
   * 
   * @param callerID : identifier for the caller
   * @param message : what to log
   * @param errorCode : error code to log
   */
  public void logWarn(String callerID, String message, String errorCode)
  {
    // Same path as logError with a code, but at WARN_CODE level.
    vvLogErrorCode(WARN_CODE, callerID, message, errorCode);
  }

  /**
   * Logs a message
   * 
   * @param messageType : message type code (error, warning, information, etc.)
   * @param callerID : identifier for the caller
   * @param errorStatement : what to log
   */
  public static native void vvLog(int messageType,
                                  String callerID,
                                  String errorStatement);

  /**
   * Logs a message
   * 
   * @param callerID : identifier for the caller
   * @param messageType : message type code (error, warning, information, etc.)
   * @param message : what to log
   */
  public native void vvLogPerDesign(String callerID,
                                    int messageType,
                                    String message);

  /**
   * Logs a message
   * 
   * @param messageType : message type code (error, warning, information, etc.)
   * @param callerID : identifier for the caller
   * @param errorStatement : what to log
   * @param errorCode : error code (aka return code)
   */
  public static native void vvLogErrorCode(int messageType,
                                           String callerID,
                                           String errorStatement,
                                           String errorCode);

}
