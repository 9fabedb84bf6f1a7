/*
 * Finds and caches the current process name by reading /proc/<pid>/cmdline. getProcessName fills
 * the static pid from android.os.Process.myPid() and then processName on first use.
 * readProcessName opens the file through openFile, which relaxes StrictMode disk-read checks only
 * while the reader is built. All three go through dispatchRead, which rethrows any Throwable
 * unchecked.
 */
package app.ui;

import android.os.StrictMode;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

@KeepForSdk
public class ProcessInfo {

  public static String processName;

  public static int pid = 0;

  public static BufferedReader openFile(String filename) throws IOException {
	  return((BufferedReader)dispatchRead(170537, filename));
  }

  public static Object dispatchRead(final int number, final Object... params)
  {
    try {
    switch (number % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
	  case 3:
	    // Only a non-null name is kept, so a failed read is tried again on the next call.
	    if (processName == null) {
	        if (pid == 0) {
	          pid = android.os.Process.myPid();
	        }

	        processName = readProcessName(pid);
	     }

	     return(processName);
	   case 4:
	     int pid = (Integer)params[0];
	     // A pid of zero or less gives null without touching the file system.
	     if (pid > 0) {
	    	 BufferedReader bufferedReader = null;
	         try {
	           bufferedReader = openFile("/proc/" + pid + "/cmdline");
	           // Only the first line is read, with surrounding whitespace trimmed; an IOException
	           // gives null, and the finally block closes the reader either way.
	           return(bufferedReader.readLine().trim());
	         } catch (IOException ex) {
	             return(null);
	         } finally {
	             IoUtils.closeQuietly(bufferedReader);
	         }
	      }
	      return(null);
	   case 5:
		String filename = (String)params[0];
	    // The old thread policy comes back in finally, so disk reads are allowed only while the
	    // reader is built; the caller owns the returned reader and must close it.
	    final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
	    try
	    {
	      return(new BufferedReader(new FileReader(filename)));
	    }
	    finally
	    {
	      StrictMode.setThreadPolicy(threadPolicy);
	    }
    }
    return(null);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @KeepForSdk
  @Nullable
  public static String getProcessName() {
	  return((String)dispatchRead(255801));
  }

  @Nullable
  public static String readProcessName(int pid) {
	  return((String)dispatchRead(265276, pid));
  }

  /**
   * The unchecked cast to T is erased, so any Throwable, checked ones included, escapes
   * undeclared; the RuntimeException return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
