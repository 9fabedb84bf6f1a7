package app.ui;

import android.content.Context;

import com.pririrex.vvlogger.VVLogger;

/**
 * The logging test commands: clear the log, log a file's text, log with an error code, change the
 * lowest kept level and read the log out to a file.
 */
public final class LoggingCommands {
    public static final String LOG_TAG = "VirtualVega:LoggingCommandsImpl";
    public static final VVLogger LOGGER = new VVLogger();

    private LoggingCommands() {
    }

    /**
     * Operations: 3 returns the logger, 5 changes the lowest log level, 6 clears the log, 7 logs a
     * message with an error code, 8 logs the text of a file, 9 reads the log out to a file.
     */
    public static Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return LOGGER;
            case 5: {
                String level = (String) args[1];
                LOGGER.logDebug(LOG_TAG, "In changeLogLevelMin(): " + level);
                if (level == null) {
                    LOGGER.logError(LOG_TAG, "Log level is not given");
                    break;
                }
                // The level is one of VVLogger's codes: ERROR 1, WARN 2, INFO 3, DEBUG 4.
                int levelCode;
                try {
                    levelCode = Integer.parseInt(level.trim());
                } catch (NumberFormatException e) {
                    LOGGER.logError(LOG_TAG, "Log level is not a number: " + level);
                    break;
                }
                if (levelCode < VVLogger.ERROR_CODE || levelCode > VVLogger.DEBUG_CODE) {
                    LOGGER.logError(LOG_TAG, "Log level is out of range: " + level);
                    break;
                }
                vvChangeLogLevelMin(levelCode);
                break;
            }
            case 6:
                LOGGER.logDebug(LOG_TAG, "In clearLog()");
                VVLogger.vvClearLogs();
                break;
            case 7: {
                String details = (String) args[1];
                LOGGER.logDebug(LOG_TAG, "In logWithErrCode()");
                if (details == null) {
                    LOGGER.logError(LOG_TAG, "No error code and message to log");
                    break;
                }
                // The parameter is "<error code> <message>".
                String[] parts = details.split(" ", 2);
                LOGGER.logError(LOG_TAG, parts.length > 1 ? parts[1] : "", parts[0]);
                break;
            }
            case 8: {
                String filePath = (String) args[1];
                LOGGER.logDebug(LOG_TAG, "In logText(): " + filePath);
                if (filePath == null) {
                    LOGGER.logError(LOG_TAG, "File path is not given");
                    break;
                }
                try {
                    LOGGER.logInfo(LOG_TAG, FileUtils.readFile(filePath));
                } catch (Exception e) {
                    LOGGER.logError(LOG_TAG, "Cannot read " + filePath + ": " + e.getMessage());
                }
                break;
            }
            case 9: {
                String parameters = (String) args[1];
                LOGGER.logDebug(LOG_TAG, "In readLog()");
                // Missing fields take LogExportTask's defaults.
                new LogExportTask().execute((Object[]) new String[] {parameters == null ? "" : parameters});
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Sets the lowest level that the native log keeps.
     */
    public static native void vvChangeLogLevelMin(int level);
}
