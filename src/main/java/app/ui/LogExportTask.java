/*
 * Runs in the background to gather all logs into one file in the external storage root, using
 * VVLogger.vvCollectAllLogs. The first argument string holds the file name, the cycle count and
 * the line limit, separated by spaces. Missing parts fall back to defaults.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Environment;

import com.pririrex.vvlogger.VVLogger;

public class LogExportTask extends AsyncTask {
    private Object runLogTask(int operation, Object... args) {
        Void result;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // For example, "out.txt 100" gives out.txt, 100 cycles and Integer.MAX_VALUE
                // lines, and "" gives vvapplog.txt, 600 cycles and no line limit. Empty pieces
                // from repeated spaces also take the defaults. A number that does not parse throws
                // NumberFormatException.
                String paramString = ((String[]) args[0])[0];
                String[] parts = paramString.split(" ");
                String fileName = (parts.length <= 0 || parts[0].length() <= 0) ? "vvapplog.txt" : parts[0];
                int cycles = (parts.length <= 1 || parts[1].length() <= 0) ? 600 : Integer.parseInt(parts[1]);
                int lines = (parts.length <= 2 || parts[2].length() <= 0) ? Integer.MAX_VALUE : Integer.parseInt(parts[2]);
                // The file goes straight into the external storage root, with no subfolder.
                String path = Environment.getExternalStorageDirectory().getPath() + "/" + fileName;
                ((VVLogger) LoggingCommands.invoke(25267)).logDebug("VirtualVega:LoggingCommandsImpl", "Log Filepath: " + path);
                VVLogger.vvCollectAllLogs(path, cycles, lines);
                result = null;
                break;
            case 4:
                // Wraps the String[] in a new array so it reaches the worker case as a single
                // argument.
                result = (Void) dispatch(306327, new Object[]{(String[]) args[0]});
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int operation, Object... args) {
        return runLogTask(operation, args);
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] input) {
        return runLogTask(211590, new Object[]{input});
    }
}
